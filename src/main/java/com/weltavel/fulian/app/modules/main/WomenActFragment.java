/*
 * Shows a pull-to-refresh list of items fetched from the server for the logged-in user, and opens
 * an item's detail URL in WebActivity when it is tapped. initView sets up the refresh layout and
 * starts the first request with the spinner already showing, and initData builds the adapter over
 * traceList. Each response changes traceList in place, so the adapter, which holds that same list,
 * only redraws after notifyDataSetChanged. pageIndex and totalCount are shared by the refresh
 * listener and the success callback to decide whether to clear the list and whether more pages
 * remain.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.women_act.WomenActListAdapterNew;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.women_act.WomenActData;
import com.weltavel.fulian.app.bean.women_act.WomenActListItem;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WomenActFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.viewStatusBar)
    View mStatusBar;
    @BindView(R.id.rvTrace)
    RecyclerView rvTrace;
    @BindView(R.id.ib_navigation_back)
    ImageButton ib_navigation_back;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private WomenActListAdapterNew adapter;
    /**
     * initData replaces this with a fresh list, and that list is the one the adapter and the click
     * handler share.
     */
    private List<WomenActListItem> traceList = new ArrayList<>(10);
    /**
     * While this is 1, the next response replaces the list instead of appending to it; the success
     * callback moves it forward when loading is not marked as ended.
     */
    private int pageIndex = 1;
    private int pageSize = HttpConstant.DEFAULT_PAGE_SIZE;
    /**
     * Holds the size of the list in the last response that had one, not a server total, and keeps
     * its old value when a response has no list.
     */
    private int totalCount;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_women_act;
    }

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);

        setTitle(getResources().getString(R.string.main_tab_name_women_act));
        // INVISIBLE rather than GONE, so the button still takes up its space in the title bar.
        ib_navigation_back.setVisibility(View.INVISIBLE);
        // 下拉刷新布局
        swipeLayout.setColorSchemeResources(R.color.status_bar_color);
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess clear traceList before adding rows, so a refresh
                // replaces the list rather than appending to it.
                pageIndex = 1;
                requestWomenActList("");
            }
        });
        // Calling setRefreshing(true) in code does not fire the OnRefreshListener, so the first
        // request is started directly on the next line.
        swipeLayout.setRefreshing(true);
        requestWomenActList("");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({

    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void initData() {
        super.initData();
        String[] titles = this.getResources().getStringArray(R.array.women_act_list_title);
        String[] times = this.getResources().getStringArray(R.array.women_act_list_time);


        traceList = new ArrayList<>();
        // The adapter keeps a reference to traceList, so the in-place clear and addAll in the
        // callback become its rows.
        adapter = new WomenActListAdapterNew(getActivity(), traceList);
        rvTrace.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTrace.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes traceList directly, which works because it is the adapter's own
                // backing list.
                WebActivity.show(getActivity(), traceList.get(position).getDetailUrl(), true);
            }
        });
    }


    private void requestWomenActList(String keyword) {
        // With no network nothing is sent, and the spinner set in initView or by pull-to-refresh is
        // stopped at the end of this method.
        if (TDevice.hasInternet(true)) {
            KeybordsUtil.hideKeyboard(getActivity());
            showWaitDialog("加载中...", false);

            Map<String, String> keyParams = new HashMap<>();
            // The user's SSO id, turned into a string by the concatenation, is the only parameter
            // sent.
            keyParams.put("ssoUserId", "" + AppSharedPreference.getInstance().getUser().getSsoUserId());


            OkGoCommonRequestUtil.requestWomenActList(WomenActFragment.this, keyParams,
                    new JsonCallback<BaseModel<WomenActData>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<WomenActData>> response) {
                            showSuccess();

                            if (response != null) {
                                // Only the first page drops the old rows and stops the spinner;
                                // any later page is added after the rows already shown.
                                if (pageIndex == 1) {
                                    traceList.clear();
                                    swipeLayout.setRefreshing(false);
                                }
                                // When the body is present, its message is appended to the toast;
                                // otherwise the toast shows only the prefix.
                                if (response.body() == null || response.body().getData() == null) {
                                    hideWaitDialog();
                                    ToastUtil.showToast(getActivity(), "获取失败:" + (response.body() != null ? response.body().getMsg() : ""));
                                } else {
                                    WomenActData data = response.body().getData();
                                    if (data != null) {
                                        if (data.getList() != null) {
                                            traceList.addAll(data.getList());
                                            totalCount = data.getList().size();
                                        }
                                    }
                                }
                            } else {
                                hideWaitDialog();
                                ToastUtil.showToast(getActivity(), "获取失败");
                            }

                            // Example: a refresh returns 8 items, so the list is cleared and
                            // filled to 8 and totalCount becomes 8; since 8 >= 8, loadMoreEnd is
                            // called and pageIndex stays 1. If an empty list comes back with
                            // totalCount 0, loadMoreComplete runs and pageIndex becomes 2, so the
                            // next response appends.
                            if (totalCount > 0 && traceList.size() >= totalCount) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                                pageIndex++;
                            }

                            if (traceList.size() <= 0) {
                                showEmpty();
                            }
                            // Needed because traceList was changed behind the adapter's back; no
                            // finer-grained notify is used.
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<BaseModel<WomenActData>> response) {
                            // Hides the dialog on failure as well; onFinish repeats the same
                            // calls.
                            super.onError(response);
                            hideWaitDialog();
                            showSuccess();
                        }

                        @Override
                        public void onFinish() {
                            // OkGo calls onFinish after either onSuccess or onError, so the
                            // spinner stops whatever the outcome.
                            super.onFinish();
                            hideWaitDialog();
                            showSuccess();
                            swipeLayout.setRefreshing(false);
                        }
                    });
        } else {
            swipeLayout.setRefreshing(false);
        }
    }

}
