/*
 * Shows a paged list of orders fetched from the server, filtered by a day type and a status taken
 * from the fragment's arguments. initView builds the list, the adapter and the load-more hook.
 * reqOrderList then posts dayType, status, pageIndex and pageSize, and appends each returned page
 * to orderDataList, which the adapter displays. pageIndex and totalCount carry the paging state
 * between calls, and refreshData resets both. After each page that carries rows, an optional
 * LoadCompleteListener gets the status and the server's order count.
 */
package com.weltavel.fulian.app.modules.women_work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.women_work.WomenWorkSpaceListAdapter;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.workbench.MyOrderBean;
import com.weltavel.fulian.app.bean.workbench.MyOrderItem;
import com.weltavel.fulian.app.constant.IntentKeyConstant;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.widget.recyclerview.RecyclerViewDecoration;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WomenWorkSpaceFragment extends BaseFragment implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{
    private LinearLayoutManager linearLayoutManager;
    private List<MyOrderItem> orderDataList;
    /**
     * Both filters go with every request. initView sets them from the arguments, and later only
     * refreshData replaces dayType, while status stays fixed.
     */
    private int status;
    private int dayType;
    private int count;
    private WomenWorkSpaceListAdapter orderAdapter;
    private String TAG = this.getClass().getSimpleName();
    private int type;
    /**
     * 1-based number of the next page to ask for. It rises by one after each response that leaves
     * more orders to fetch, and refreshData sets it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = HttpConstant.DEFAULT_PAGE_SIZE;
    /**
     * The server's orderCount from the latest page with rows. 0 means not yet known, and while it
     * is 0 the list is never marked as ended.
     */
    private int totalCount;
    private String groupName;

    /**
     * Optional; while it is null, nobody is told when a page arrives.
     */
    private LoadCompleteListener loadCompleteListener;
    /**
     * The two values go into the arguments bundle, which initView reads back.
     */
    public static WomenWorkSpaceFragment newInstance(int dayType, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("dayType", dayType);
        bundle.putInt("status", status);
        WomenWorkSpaceFragment fragment = new WomenWorkSpaceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assigned by WomenWorkSpaceFragment_ViewBinding, which is why it is not private; it is null
     * again after unbinding.
     */
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_women_work_space;
    }

    /**
     * Without arguments, dayType and status keep their default of 0. This must run before
     * refreshData or reqOrderList, because it creates orderDataList and orderAdapter.
     */
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            dayType = getArguments().getInt("dayType");
            status = getArguments().getInt("status");
        }
        // The list starts empty; rows come only from the server.
        orderDataList = new ArrayList<>();
        orderAdapter = new WomenWorkSpaceListAdapter(getActivity(), orderDataList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rcyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerViewDecoration decoration = new RecyclerViewDecoration(0);
        decoration.setBottomSpace(true);
        rcyList.addItemDecoration(decoration);
        rcyList.setAdapter(orderAdapter);
        rcyList.setHasFixedSize(true);
        rcyList.setNestedScrollingEnabled(false);
        rcyList.setHasFixedSize(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.setOnItemClickListener(this);
        // Showing the last row asks for the next page, until all of the server's orders are held.
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                reqOrderList();
            }
        }, rcyList);
        // Registers rcyList with the base class; the showSuccess and showEmpty calls in
        // reqOrderList come from that same base class.
        initLoadSir(rcyList);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 刷新工作台数据
     * */
    public void refreshData(int type) {
        // Starts over from page 1 with the new day type. Clearing the list and counters first
        // means the response lands in the pageIndex == 1 branch, and no rows from the old filter
        // remain.
        this.dayType = type;
        totalCount = 0;
        orderDataList.clear();
        pageIndex = 1;
        reqOrderList();
    }

    public void buildTestData() {
        for(int i = 0; i < 10; i++) {
            MyOrderItem item = new MyOrderItem();
            orderDataList.add(item);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Gathers the tapped order's id as a string, plus its passenger count, car type and status
        // text. The row is looked up in orderDataList by adapter position, so both must stay in
        // the same order.
        bundle.putString(IntentKeyConstant.KEY_DETAIL_ID, "" + orderDataList.get(position).getId());
        bundle.putInt(IntentKeyConstant.KEY_PASSENGER_NUM, orderDataList.get(position).getPassengerNum());
        bundle.putInt(IntentKeyConstant.KEY_CAR_TYPE, orderDataList.get(position).getCarType());
        bundle.putString(IntentKeyConstant.KEY_STATUS_TEXT, orderDataList.get(position).getStatusText());
        Intent intent = null;
        if (intent != null) {
            intent.putExtras(bundle);
        }
    }


    /**
     * 请求服务器，分页加载订单列表
     *
     */
    private void reqOrderList() {
        // With no connection nothing is sent and pageIndex stays where it was, so the same page is
        // asked for next time.
        if (TDevice.hasInternet(true)) {
            KeybordsUtil.hideKeyboard(getActivity());
            showWaitDialog("加载中...", false);

            // Every value is sent as a string. For example, the third call after a refresh sends
            // pageIndex 3 if the first two pages each left orders to fetch.
            Map<String, String> params = new HashMap();
            params.put("dayType", dayType + "");
            params.put("status", status + "");
            params.put("pageIndex", pageIndex + "");
            params.put("pageSize", pageSize + "");
            OkGoCommonRequestUtil.requestOrderList(this, params, new JsonCallback<BaseModel<MyOrderBean>>() {

                @Override
                public void onSuccess(Response<BaseModel<MyOrderBean>> response) {
                    showSuccess();
                    if (response != null) {
                        // A first page replaces whatever the list held, so a repeated page-1
                        // request cannot double the rows.
                        if (pageIndex == 1) {
                            orderDataList.clear();
                        }
                        // A null body or null data counts as a failure. The toast adds the
                        // server's content text when a body exists.
                        if (response.body() == null || response.body().getData() == null) {
                            hideWaitDialog();
                            ToastUtil.showToast(getActivity(), "获取失败:" + (response.body() != null ? response.body().getContent() : ""));
                        } else {
                            MyOrderBean moreData = response.body().getData();
                            if (moreData != null && moreData.getPageData() != null && moreData.getPageData().getRows() != null) {
                                orderDataList.addAll(moreData.getPageData().getRows());
                                // orderCount is the server's total across all pages, not the size
                                // of this page, and it drives the end check below.
                                totalCount = moreData.getOrderCount();
                                updateUI(moreData);
                                if (loadCompleteListener != null) {
                                    loadCompleteListener.onComplete(status, totalCount);
                                }
                            }
                        }
                    } else {
                        hideWaitDialog();
                        ToastUtil.showToast(getActivity(), "获取失败");
                    }
                    // Example with pageSize 10 and orderCount 23: after page 1 the list holds 10,
                    // so loading continues and pageIndex becomes 2. After page 2 it holds 20 and
                    // pageIndex becomes 3. After page 3 it holds 23 >= 23, so loadMoreEnd stops
                    // further requests and pageIndex stays 3.
                    if (totalCount > 0 && orderDataList.size() >= totalCount) {
                        orderAdapter.loadMoreEnd();
                    } else {
                        orderAdapter.loadMoreComplete();
                        pageIndex++;
                    }
                    // The empty state appears only when the list holds nothing after this
                    // response, which includes a first page with no rows.
                    if (orderDataList.size() <= 0) {
                        showEmpty();
                    }
                    orderAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Response<BaseModel<MyOrderBean>> response) {
                    // An error leaves the list, pageIndex and totalCount as they were.
                    super.onError(response);
                    hideWaitDialog();
                    showSuccess();
                }

                @Override
                public void onFinish() {
                    // OkGo calls onFinish after either success or error, so the wait dialog closes
                    // even on the success path that does not hide it itself.
                    super.onFinish();
                    hideWaitDialog();
                    showSuccess();
                }
            });
        }

    }

    public LoadCompleteListener getLoadCompleteListener() {
        return loadCompleteListener;
    }

    public void setLoadCompleteListener(LoadCompleteListener loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    private void updateUI(MyOrderBean moreData) {
    }

    /**
     * onComplete receives the fragment's status as tag and the server's total order count as
     * count.
     */
    public interface LoadCompleteListener {
        void onComplete(int tag, int count);
    }
}
