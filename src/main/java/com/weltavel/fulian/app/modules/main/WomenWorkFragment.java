/*
 * Shows a two-tab panel: tab 0 shows a three-column grid of menu entries taken from the static
 * indexMenuItems list, and tab 1 shows the work-space section. A scrolling text banner above the
 * tabs shows the themes of the latest messages loaded from the server. Tapping a grid entry or a
 * banner line opens its URL in WebActivity. initView builds the tabs, sets up the grid, registers
 * with EventBus and requests the banner messages. Later, WomenWorkMsgEvent posts start or stop the
 * banner animation. Each tab's integer tag is the shared key that updateTab uses to choose which
 * of the two LinearLayouts is visible.
 */
package com.weltavel.fulian.app.modules.main;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.women_work.WomenWorkAreaListAdapter;
import com.weltavel.fulian.app.adapter.women_work.WomenWorkSpaceListAdapter;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.event.WomenWorkMsgEvent;
import com.weltavel.fulian.app.bean.index.IndexLatestMsgData;
import com.weltavel.fulian.app.bean.index.IndexLatestMsgItem;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.bean.workbench.MyOrderItem;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.modules.women_work.WomenWorkAreaFragment;
import com.weltavel.fulian.app.modules.women_work.WomenWorkSpaceFragment;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.DimenUtil;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.widget.recyclerview.RecyclerViewDecoration;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WomenWorkFragment extends BaseFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ib_navigation_back)
    ImageButton ib_navigation_back;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_index_act_msg)
    LinearLayout ll_index_act_msg;
    @BindView(R.id.tbv_text_banner)
    TextBannerView tbv_text_banner;
    @BindView(R.id.rcy_area_list)
    RecyclerView rcy_area_list;
    @BindView(R.id.rcy_space_list)
    RecyclerView rcy_space_list;
    @BindView(R.id.ll_work_area)
    LinearLayout ll_work_area;
    @BindView(R.id.ll_work_space)
    LinearLayout ll_work_space;

    /**
     * switchContent copies this into currentTabIndex.
     */
    private int index;
    private int currentTabIndex;
    private Fragment mFragment;
    private List<Fragment> fragments = new ArrayList<>();

    private String[] mTitles;
    private String[] workAreaTitles;
    private String[] workAreaLinks;
    private WomenWorkAreaFragment areaFragment;
    private WomenWorkSpaceFragment spaceFragment;
    private String TAG = getClass().getSimpleName();

    private List<MyOrderItem> workSpaceList;
    private WomenWorkAreaListAdapter orderAdapter;
    private WomenWorkSpaceListAdapter workSpaceAdapter;
    /**
     * Set from the latest-message response; banner click positions index straight into it, so it
     * must stay in step with the texts passed to the banner.
     */
    List<IndexLatestMsgItem> latestMsgItems;
    private List<IndexMenuItem> orderDataList;
    private GridLayoutManager linearLayoutManager;
    private LinearLayoutManager workSpaceLayoutManager;
    /**
     * Stays -1 until a tab is selected through the listener, then holds that tab's integer tag.
     */
    private int currentIndex = -1;
    /**
     * Static, so every instance shares it. initAreaList uses it as the grid's backing list only if
     * it is non-null at that moment, and the grid click handler reads entries from it by position.
     */
    public static List<IndexMenuItem> indexMenuItems;


    private int[] workAreaImageRes = {R.mipmap.img_work_zhiwei_work, R.mipmap.img_work_file_lib,
            R.mipmap.img_work_notice, R.mipmap.img_work_meet_notice, R.mipmap.img_work_project_manage,
            R.mipmap.img_work_self_study, R.mipmap.img_work_online_test, R.mipmap.img_work_oragnize,
            R.mipmap.img_work_reply_word, R.mipmap.img_work_women_space};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_women_work;
    }

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);
        setTitle(getResources().getString(R.string.main_tab_name_women_work));
        ib_navigation_back.setVisibility(View.INVISIBLE);
        isClearBind = false;

        // Must be loaded before the tab loops below, because getTabView indexes mTitles by tab
        // position.
        mTitles = getResources().getStringArray(R.array.women_work_list_tab);
        workAreaLinks = getResources().getStringArray(R.array.women_work_list_link);

        // 创建TabLayout的标签
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab);
        }

        // 遍历所有的tab各自设置tab
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, 0));//设置自定义布局
                // updateTab casts this Integer tag back to int to choose the visible panel.
                tab.setTag(i);//设置点击位置
            }
        }
        // The listener is attached after the tabs are added, so TabLayout's automatic selection of
        // the first tab is not reported to it; that is why getTabView styles tab 0 as selected by
        // hand.
        tabLayout.addOnTabSelectedListener(this);
        setDisableInit(true);
        workAreaTitles = getResources().getStringArray(R.array.work_area_tab);
        orderDataList = new ArrayList<>();
        workSpaceList = new ArrayList<>();
        // Turned off, so the user cannot pull to refresh in this fragment.
        swipeRefresh.setEnabled(false);
        buildTestData();
        initAreaList();

        // After this, onSwitchWomenWorkEvent receives WomenWorkMsgEvent posts on the main thread.
        EventBus.getDefault().register(this);
        // 请求轮播消息
        requestLatestMsgList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({

    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTab(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTab(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 构建测试数据
     */
    public void buildTestData() {
    }

    private void initAreaList() {
        // A null static list gives an empty grid; a non-null one is shared by reference, not
        // copied.
        if (indexMenuItems == null) {
            orderDataList = new ArrayList<>();
        } else {
            orderDataList = indexMenuItems;
        }
        orderAdapter = new WomenWorkAreaListAdapter(getActivity(), orderDataList);
        // Three columns per row.
        linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        rcy_area_list.setLayoutManager(linearLayoutManager);

        // 设置每个item的间距
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DimenUtil.dipTopx(getActivity(), 10), false)
                .setNoShowSpace(0, 0);
        rcy_area_list.addItemDecoration(itemDecoration);
        rcy_area_list.setAdapter(orderAdapter);
        rcy_area_list.setHasFixedSize(true);
        // With nested scrolling off, the grid does not take part in nested scrolling with an
        // enclosing scrolling parent.
        rcy_area_list.setNestedScrollingEnabled(false);
        rcy_area_list.setHasFixedSize(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads from indexMenuItems rather than from the adapter's list; the two are the
                // same object only when the static list was non-null when initAreaList ran.
                IndexMenuItem indexMenuItem = indexMenuItems.get(i);
                // An entry with no URL shows a "not yet available" toast instead of opening a
                // page.
                if (TextUtils.isEmpty(indexMenuItem.getSsoMenuUrl())) {
                    ToastUtil.showToast("暂未开发，敬请期待!");
                } else {
                    WebActivity.show(getActivity(), indexMenuItem.getSsoMenuUrl(), true);
                }
            }
        });
    }

    /**
     * Builds a vertical list over workSpaceList with a bottom-space decoration and nested
     * scrolling turned off.
     */
    private void initSpaceList() {
        workSpaceAdapter = new WomenWorkSpaceListAdapter(getActivity(), workSpaceList);
        workSpaceLayoutManager = new LinearLayoutManager(getActivity());
        rcy_space_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecyclerViewDecoration recyclerViewDecoration = new RecyclerViewDecoration(0);
        recyclerViewDecoration.setBottomSpace(true);
        rcy_space_list.addItemDecoration(recyclerViewDecoration);

        rcy_space_list.setAdapter(workSpaceAdapter);
        rcy_space_list.setHasFixedSize(true);
        rcy_space_list.setNestedScrollingEnabled(false);
        rcy_space_list.setHasFixedSize(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);


    }

    // 更新tabe样式
    private void updateTab(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a tag or custom view are never created here, but a null tab is still
        // ignored.
        if (tab == null) {
            return;
        }
        if (isSelected) {
            // Tag 0 shows the grid area and hides the work-space area; any other tag does the
            // reverse.
            currentIndex = (int) tab.getTag();
            if (currentIndex == 0) {
                ll_work_area.setVisibility(View.VISIBLE);
                ll_work_space.setVisibility(View.GONE);
            } else {
                ll_work_area.setVisibility(View.GONE);
                ll_work_space.setVisibility(View.VISIBLE);
            }
        }

        //判断 有无自定义控件
        if (tab.getCustomView() == null) {
        } else {
            TextView mTitle = tab.getCustomView().findViewById(R.id.title);
            View bottomLineView = tab.getCustomView().findViewById(R.id.view_bottom_line);
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTitle.setTextSize(17);
            mTitle.setText(mTitle.getText());
            mTitle.setTextColor(getResources().getColor(isSelected ? R.color.work_tab_s_color : R.color.text_title_three));
            bottomLineView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 生产tabView
     *
     * @param index  每个tabview 的position
     * @param number 消息的数量 大于0时显示
     * @return
     */
    public View getTabView(int index, int number) {
        // Inflated with no parent, so the root's layout params from the XML are not applied until
        // TabLayout adds the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_index_news_list_header, null);
        TextView title = view.findViewById(R.id.title);
        TextView num = view.findViewById(R.id.num);
        View bottomLineView = view.findViewById(R.id.view_bottom_line);
        // Only tab 0 starts with its underline shown and the highlighted color, to match the tab
        // that TabLayout selects first.
        if (index == 0) {
            bottomLineView.setVisibility(View.VISIBLE);
            title.setTextColor(getResources().getColor(R.color.text_color));
        }


        title.setTextSize(17);
        title.setText(mTitles[index]);

        // initView always passes 0, so the count view keeps whatever text the layout gives it.
        if (number > 0) {
            num.setText(number + "");
        }
        return view;
    }

    /**
     * Adds areaFragment to the container with no prior remove and records it as the current
     * fragment at tab 0.
     */
    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fl_fragment_container, areaFragment);
        transaction.commitAllowingStateLoss();
        mFragment = areaFragment;
        currentTabIndex = 0;
    }

    /**
     * 切换到指定的Fragment，移除当前Fragment后替换
     *
     * @param to
     */
    public void switchContent(Fragment to) {
        // Does nothing to the fragments when the target is already current. Otherwise it removes
        // the current fragment and replaces the container content with the target.
        // commitAllowingStateLoss allows the commit even after state has been saved, and any
        // exception is printed and swallowed.
        try {
            if (mFragment != to) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(mFragment).replace(R.id.fl_fragment_container, to).commitAllowingStateLoss();
                mFragment = to;
            }
            currentTabIndex = index;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The click listener is set on every call. It decodes the stored detail URL from UTF-8
     * percent-encoding before opening it, and ignores lines with no URL.
     */
    private void initIndexTextBanner() {
        tbv_text_banner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                if (TextUtils.isEmpty(latestMsgItems.get(position).getDetailUrl())) {
                    return;
                }
                try {
                    WebActivity.show(getActivity(),
                            URLDecoder.decode(latestMsgItems.get(position).getDetailUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        // Example: three messages give three theme strings, and banner position 2 maps back to
        // latestMsgItems.get(2). With no messages, the whole message row is hidden and the banner
        // gets an empty list.
        List<String> bannerTexts = new ArrayList<>();
        if (latestMsgItems != null && latestMsgItems.size() > 0) {
            ll_index_act_msg.setVisibility(View.VISIBLE);
            for (int i = 0; i < latestMsgItems.size(); i++) {
                bannerTexts.add(latestMsgItems.get(i).getInformationTheme());
            }
        } else {
            ll_index_act_msg.setVisibility(View.GONE);
        }
        tbv_text_banner.setDatas(bannerTexts);
    }

    private void requestLatestMsgList() {
        // Without a network connection nothing is requested, and the banner keeps its layout
        // state.
        if (TDevice.hasInternet(true)) {
            KeybordsUtil.hideKeyboard(getActivity());

            // The request is sent with an empty parameter map.
            Map<String, String> keyParams = new HashMap<>();

            OkGoCommonRequestUtil.requestLatestMsgList(WomenWorkFragment.this, keyParams,
                    new JsonCallback<BaseModel<IndexLatestMsgData>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<IndexLatestMsgData>> response) {
                            showSuccess();

                            if (response != null && response.body() != null) {
                                // Only a body whose code equals HttpConstant.HTTP_CODE_SUCCESS
                                // updates the banner; any other code shows a failure toast with
                                // the server's message.
                                if (response.body().getCode() == HttpConstant.HTTP_CODE_SUCCESS) {
                                    IndexLatestMsgData data = response.body().getData();
                                    latestMsgItems = data.getNewestActivity();
                                    initIndexTextBanner();
                                } else {
                                    hideWaitDialog();
                                    ToastUtil.showToast(getActivity(), "获取失败:" + (response != null ? response.body().getMsg() : ""));
                                }
                            } else {
                                hideWaitDialog();
                                ToastUtil.showToast(getActivity(), "获取失败");
                            }
                        }

                        @Override
                        public void onError(Response<BaseModel<IndexLatestMsgData>> response) {
                            super.onError(response);
                            hideWaitDialog();
                            showSuccess();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            hideWaitDialog();
                            showSuccess();
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchWomenWorkEvent(WomenWorkMsgEvent event) {
        if (event != null) {
            LogUtil.d("IndexFragmentMsgEvent isShow = " + event.isShow());
            // A show event restarts the banner's scrolling animation; any other event stops it.
            if (event.isShow()) {
                if (tbv_text_banner != null) {
                    tbv_text_banner.startViewAnimator();
                }
            } else {
                tbv_text_banner.stopViewAnimator();
            }
        }
    }
}
