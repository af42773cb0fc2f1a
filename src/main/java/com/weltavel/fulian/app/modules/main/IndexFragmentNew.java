/*
 * Builds a pull-to-refresh home screen with a banner of recommended items, a grid of menu icons, a
 * two-page pager holding ZiXunFragment and HuoDongFragment, and two hotline buttons. initView
 * sends two requests. The menu request refills the static indexMenuItemsAll with every returned
 * item and indexMenuItems with at most the first 12 for the grid. The recommend request refills
 * orderDataList and rebuilds the banner. Tapping a grid or banner item opens WebActivity; grid
 * URLs get the stored user's id and phone appended. Pull-to-refresh repeats only the recommend
 * request.
 */
package com.weltavel.fulian.app.modules.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.index.IndexBannerAdapter;
import com.weltavel.fulian.app.adapter.index.IndexIconItemAdapter;
import com.weltavel.fulian.app.adapter.index.IndexPageAdapter;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.index.IndexMenuListData;
import com.weltavel.fulian.app.bean.index.IndexMenuListItem;
import com.weltavel.fulian.app.bean.index.IndexRecommendData;
import com.weltavel.fulian.app.bean.index.IndexRecommendItem;
import com.weltavel.fulian.app.modules.index.IndexNewsListFragment;
import com.weltavel.fulian.app.modules.index.IndexSearchActivity;
import com.weltavel.fulian.app.modules.main.index_fragment.HuoDongFragment;
import com.weltavel.fulian.app.modules.main.index_fragment.ZiXunFragment;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.DialogHelper;
import com.weltavel.fulian.app.util.DimenUtil;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.widget.CustomGridview;
import com.weltavel.fulian.app.widget.ViewPagerForScrollView;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class IndexFragmentNew extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.searchLay)
    RelativeLayout searchLay;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.zixunLay)
    LinearLayout zixunLay;
    @BindView(R.id.huodongLay)
    LinearLayout huodongLay;
    @BindView(R.id.viewpager)
    ViewPagerForScrollView viewpager;
    /**
     * This underline and view_bottom_line1 mark the two pager pages. Exactly one is visible at a
     * time, kept in step by onPageSelected and the label clicks.
     */
    @BindView(R.id.view_bottom_line)
    ImageView view_bottom_line;
    @BindView(R.id.view_bottom_line1)
    ImageView view_bottom_line1;
    @BindView(R.id.jiaoyuCall)
    ImageView jiaoyuCall;
    @BindView(R.id.weiquanCall)
    ImageView weiquanCall;
    @BindView(R.id.videoimg)
    ImageView videoimg;

    @BindView(R.id.tv_navigation_title)
    TextView tv_navigation_title;

    private List<Fragment> fragments = new ArrayList<>();

    private String TAG = getClass().getSimpleName();
    /**
     * Only ever set to 0, in onResume; page changes in this pager do not update it.
     */
    private int currentIndex = -1;
    /**
     * Shared by reference with indexIconItemAdapter. requestMenuList clears and refills this same
     * list rather than replacing it, so the adapter sees the new items after notifyDataSetChanged.
     */
    public static List<IndexMenuListItem> indexMenuItems = new ArrayList<>();
    /**
     * Holds every returned menu item, while indexMenuItems holds at most 12. This class does not
     * read it.
     */
    public static List<IndexMenuListItem> indexMenuItemsAll = new ArrayList<>();

    @BindView(R.id.gridView)
    CustomGridview gridView;
    private IndexIconItemAdapter indexIconItemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_new;
    }

    @Override
    protected void initView(View view) {

        super.initView(view);
        setTitle(getResources().getString(R.string.app_name));
        isClearBind = false;
        // The spinner is shown at start and hidden by the menu request's onError or onFinish, or
        // right away when that request returns early without network.
        swipeLayout.setRefreshing(true);

        swipeLayout.setColorSchemeResources(R.color.status_bar_color);
        // 设置下拉刷新监听器
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is hidden as soon as the request is sent, not when it completes. The
                // menu grid is not requested again here.
                reqIndexRecommendList();
                swipeLayout.setRefreshing(false);
            }
        });
        KeybordsUtil.hideKeyboard(getActivity());
        requestMenuList();
        // The adapter is created right after the menu request is sent. That request's onSuccess
        // calls notifyDataSetChanged on it, and it shares the static indexMenuItems list.
        indexIconItemAdapter = new IndexIconItemAdapter(getActivity(), indexMenuItems);
        gridView.setAdapter(indexIconItemAdapter);
        gridView.setOnItemClickListener(this);
        reqIndexRecommendList();

        fragments.add(new ZiXunFragment());
        fragments.add(new HuoDongFragment());
        // The page labels are the zixunLay and huodongLay layouts with their underline images
        // rather than a TabLayout, so no titles are passed.
        viewpager.setAdapter(new IndexPageAdapter(getChildFragmentManager(), fragments, getActivity(), null));
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the underlines here. Clicking a label sets them directly too,
                // and then this runs again with the same result.
                if (position == 0) {
                    view_bottom_line.setVisibility(View.VISIBLE);
                    view_bottom_line1.setVisibility(View.INVISIBLE);
                } else {
                    view_bottom_line.setVisibility(View.INVISIBLE);
                    view_bottom_line1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        videoimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user the values are empty, as for a guest. The same id is sent as
                // both userid and ssoUserId.
                LoginUserBean user = AppSharedPreference.getInstance().getUser();
                String token = user != null ? user.getSsoUserId() : "";
                String phone = user != null ? user.getSsoUserPhone() : "";
                String userid = token;
                String url = HttpConstant.VIEWURL + "?userid=" + userid + "&ssoUserId=" + token + "&phone=" + phone;
                WebActivity.show(getActivity(), url, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentIndex < 0) {
            currentIndex = 0;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.searchLay, R.id.zixunLay, R.id.huodongLay, R.id.jiaoyuCall, R.id.weiquanCall})
    @Override
    public void onClick(View v) {
        // The two page labels set the underline state before switching pages. The hotline buttons
        // only open a confirm dialog, and the number is dialled only from the dialog's confirm
        // click.
        switch (v.getId()) {
            case R.id.searchLay:
                IntentUtils.startActivity(getActivity(), IndexSearchActivity.class);
                break;
            case R.id.zixunLay:
                view_bottom_line.setVisibility(View.VISIBLE);
                view_bottom_line1.setVisibility(View.INVISIBLE);
                viewpager.setCurrentItem(0);
                break;

            case R.id.huodongLay:
                view_bottom_line.setVisibility(View.INVISIBLE);
                view_bottom_line1.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;

            case R.id.jiaoyuCall:
                DialogHelper.createCommonDialog(getActivity(), "家庭教育指导热线", "是否拨打家庭教育指导热线【0551-62612338】", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.call("0551-62612338");
                    }
                }).show();
                break;
            case R.id.weiquanCall:
                DialogHelper.createCommonDialog(getActivity(), "妇女维权热线", "是否拨打妇女维权热线【12338】", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.call("12338");
                    }
                }).show();
                break;
        }
    }

    public void requestMenuList() {
        // Without network, the spinner started in initView is stopped here, because neither
        // onError nor onFinish will run.
        if (!TDevice.hasInternet(true)) {
            swipeLayout.setRefreshing(false);
            return;
        }
        showWaitDialog("加载中...", false);
        KeybordsUtil.hideKeyboard(getActivity());
        Map<String, String> params = new HashMap<>();
        // ssoUserId is sent only when a user is stored; otherwise the request goes out with no
        // parameters.
        if (AppSharedPreference.getInstance().getUser() != null) {
            params.put("ssoUserId", AppSharedPreference.getInstance().getUser().getSsoUserId());
        }
        OkGoCommonRequestUtil.requestMenuList(this, params, new JsonCallback<IndexMenuListData>() {
            @Override
            public void onSuccess(Response<IndexMenuListData> response) {
                showSuccess();
                if (response != null && response.body() != null) {
                    // On the success code, both lists are cleared before being refilled, so a
                    // repeated call replaces the items rather than appending them. For example, 20
                    // returned items give indexMenuItemsAll 20 entries and indexMenuItems the
                    // first 12. An empty list leaves the grid empty.
                    if (response.body().getCode() == HttpConstant.HTTP_CODE_SUCCESS) {
                        hideWaitDialog();
                        indexMenuItems.clear();
                        indexMenuItemsAll.clear();
                        indexMenuItemsAll.addAll(response.body().getMenuList());
                        // 宫格最多显示前 12 项
                        for (int i = 0; i < response.body().getMenuList().size(); i++) {
                            if (i < 12) {
                                indexMenuItems.add(response.body().getMenuList().get(i));
                            }
                        }
                        indexIconItemAdapter.notifyDataSetChanged();
                    } else {
                        hideWaitDialog();
                        // response is already known to be non-null here, so only the body's
                        // message is shown.
                        ToastUtil.showToast(getActivity(), "获取失败:" + (response != null ? response.body().getMsg() : ""));
                    }
                } else {
                    hideWaitDialog();
                    ToastUtil.showToast(getActivity(), "获取失败");
                }

            }

            @Override
            public void onError(Response<IndexMenuListData> response) {
                super.onError(response);
                // onError and onFinish both hide the wait dialog and the spinner, so the loading
                // state ends whichever path the request takes.
                hideWaitDialog();
                showSuccess();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideWaitDialog();
                showSuccess();
                swipeLayout.setRefreshing(false);
            }

        });
    }


    public void refreshCurrentFragment() {
        // Neither page in this pager is an IndexNewsListFragment, so nothing is refreshed here.
        if (currentIndex >= 0 && fragments.get(currentIndex) instanceof IndexNewsListFragment) {
            IndexNewsListFragment f = (IndexNewsListFragment) fragments.get(currentIndex);
            f.onLazyLoad();
        }
        Log.d("orderManagerFragment", "cpt_refreshCurrentFragment" + currentIndex);
    }


    /**
     * Backs the banner. The click listener indexes this list by banner position, so it must hold
     * the same items the adapter shows.
     */
    private List<IndexRecommendItem> orderDataList = new ArrayList<>();

    private void reqIndexRecommendList() {
        // Without network this returns quietly. A pull-to-refresh has already hidden its spinner
        // in onRefresh.
        if (!TDevice.hasInternet(true)) {
            return;
        }
        KeybordsUtil.hideKeyboard(getActivity());
        showWaitDialog("加载中...", false);
        Map<String, String> params = new HashMap<>();
        if (AppSharedPreference.getInstance().getUser() != null) {
            // The "" + prefix turns each value into a string, so a null id or phone is sent as the
            // text "null". The same id goes into both ssoUserId and userid.
            params.put("ssoUserId", "" + AppSharedPreference.getInstance().getUser().getSsoUserId());
            params.put("phone", "" + AppSharedPreference.getInstance().getUser().getSsoUserPhone());
            params.put("userid", "" + AppSharedPreference.getInstance().getUser().getSsoUserId());
        }

        OkGoCommonRequestUtil.requestIndexRecommdList(this, params, new JsonCallback<BaseModel<IndexRecommendData>>() {
            @Override
            public void onSuccess(Response<BaseModel<IndexRecommendData>> response) {
                showSuccess();
                if (response != null) {
                    // When the data or its list is null, the banner keeps its previous state. The
                    // wait dialog is then closed only by onFinish.
                    if (response.body() != null && response.body().getData() != null) {
                        IndexRecommendData indexRecommendCountBean = response.body().getData();
                        if (indexRecommendCountBean != null && indexRecommendCountBean.getList() != null) {
                            // The banner is made visible only once a list has arrived, and the
                            // list is copied before the banner is rebuilt.
                            banner.setVisibility(View.VISIBLE);
                            orderDataList.clear();
                            orderDataList.addAll(indexRecommendCountBean.getList());
                            initBanner(orderDataList);
                        }

                    } else {
                        hideWaitDialog();
                        // The error toast here uses getContent, unlike the menu request, which
                        // uses getMsg.
                        ToastUtil.showToast(getActivity(), "获取失败:" + (response.body() != null ? response.body().getContent() : ""));
                    }
                } else {
                    hideWaitDialog();
                    ToastUtil.showToast(getActivity(), "获取失败");
                }

            }

            @Override
            public void onError(Response<BaseModel<IndexRecommendData>> response) {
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

    /**
     * Each call makes a new adapter and indicator; the lifecycle observer is added only with the
     * first adapter. The height
     * is half of the screen width minus 20dp; for example, a 1080px screen at 3x density gives
     * (1080 - 60) / 2 = 510px.
     */
    private void initBanner(final List<IndexRecommendItem> orderDataList) {

        final IndexBannerAdapter mAdapter = new IndexBannerAdapter(getActivity(), orderDataList);
        // This cast requires the banner to sit directly inside a FrameLayout; any other parent
        // makes it throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // 轮播图高度为（屏幕宽度 - 20dp）的一半
        params.height = (DimenUtil.getScreenWidth(getActivity()) - DimenUtil.dipTopx(getActivity(), 20f)) / 2;
        banner.setLayoutParams(params);
        if (banner.getAdapter() == null) {
            banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        }
        banner.setAdapter(mAdapter)
                .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The position indexes orderDataList, the same list the adapter displays.
                        // Items with an empty detailUrl do nothing when tapped.
                        if (!TextUtils.isEmpty(orderDataList.get(position).getDetailUrl())) {
                            WebActivity.show(getActivity(), orderDataList.get(position).getDetailUrl(), true);
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes indexMenuItems, the list the grid adapter displays. The item named
        // "更多" opens MoreItemActicity instead of a web page.
        if (indexMenuItems.get(position).getSsoMenuName().equals("更多")) {
            Intent intent = new Intent(getActivity(), MoreItemActicity.class);
            getActivity().startActivity(intent);
        } else {
            // Items with no URL do nothing. With no stored user the values are empty, as for a
            // guest.
            if (TextUtils.isEmpty(indexMenuItems.get(position).getSsoMenuUrl())) {
                return;
            }
            try {
                LoginUserBean user = AppSharedPreference.getInstance().getUser();
                String userId = user != null ? user.getSsoUserId() : "";
                String phone = user != null ? user.getSsoUserPhone() : "";
                // The whole string, including the appended query, is URL-decoded as UTF-8 before
                // WebActivity gets it. Percent escapes and '+' in the menu URL therefore become
                // plain characters: for example, "a%20b+c?ssoUserId=7" becomes "a b
                // c?ssoUserId=7".
                WebActivity.show(getActivity(), URLDecoder.decode(indexMenuItems.get(position).getSsoMenuUrl() + "?ssoUserId=" + userId + "&userid=" + userId + "&phone=" + phone, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
