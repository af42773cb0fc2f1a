/*
 * Fetches an activity list from the server, shows it in a RecyclerView and opens a tapped entry's
 * detail URL in WebActivity. initData wires the adapter to traceList and then starts the request.
 * The request callback later refills that same list in place and notifies the adapter, so the list
 * object the adapter was built on must never be replaced. The request is sent only when TDevice
 * reports a network connection. It shows a waiting dialog and sends the stored user's id and phone
 * number. The success, error and finish callbacks all hide the dialog and call showSuccess.
 */
package com.weltavel.fulian.app.modules.main.index_fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.women_act.WomenActListAdapterNew;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.women_act.WomenActData;
import com.weltavel.fulian.app.bean.women_act.WomenActListItem;
import com.weltavel.fulian.app.modules.web.WebActivity;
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

/**
 *    活动列表
 */
public class HuoDongFragment  extends BaseFragment {

    /**
     * 列表
     */
    @BindView(R.id.rcv_list_section)
    RecyclerView rcv_list_section;


    /**
     * This list is shared with the adapter. The adapter reads rows from it, and the click handler
     * indexes into it, so positions in the list and on screen match.
     */
    private List<WomenActListItem> traceList = new ArrayList<>(10);

    /**
     * Created in initData, before the request can complete. The success callback depends on it
     * already existing.
     */
    private WomenActListAdapterNew adapter;

    @Override
    protected int getLayoutId() {
        // Uses the same layout as ZiXunFragment, which is why both bind the view id
        // rcv_list_section.
        return R.layout.fragment_index_tab_fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter must be created and attached before requestWomenActList runs, because the
        // response handler calls notifyDataSetChanged on it.
        adapter = new WomenActListAdapterNew(getActivity(),traceList);
        rcv_list_section.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcv_list_section.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The position i comes from the adapter, which is backed by traceList, so it
                // indexes the entry that was tapped.
                WebActivity.show(getActivity(),traceList.get(i).getDetailUrl(),true);
            }
        });
        //请求活动列表
        requestWomenActList();
    }

    /**
     * 获取活动列表的方法
     */
    private void requestWomenActList(){
        //1.判断有无网络，如果有网络
        if (TDevice.hasInternet(true)){
            // Hides any open soft keyboard before the modal waiting dialog appears.
            KeybordsUtil.hideKeyboard(getActivity());
            //2.显示加载中对话框,并提示
            showWaitDialog("加载中...", false);
            //3.构建请求参数，封装到Map中

            Map<String,String> params = new HashMap<String,String>();
            // Concatenating with an empty string turns each value into a String, as the Map
            // requires. A null value would become the text "null".
            params.put("ssoUserId","" + AppSharedPreference.getInstance().getUser().getSsoUserId());
            params.put("phone","" + AppSharedPreference.getInstance().getUser().getSsoUserPhone());
            // userid is sent with the same value as ssoUserId, under a second parameter name.
            params.put("userid","" + AppSharedPreference.getInstance().getUser().getSsoUserId());

            //4.请求活动列表接口
            OkGoCommonRequestUtil.requestWomenActList(this,params,new JsonCallback<BaseModel<WomenActData>>(){

                @Override
                public void onSuccess(Response<BaseModel<WomenActData>> response) {
                    // Runs before the body is checked, so the page leaves its loading state even
                    // when the response holds no data.
                    showSuccess();
                    //5.得到响应并解析JSON串
                    if (response != null){

                        // Both the body and its data must be present to refresh the list.
                        // Otherwise the else branch shows a failure toast.
                        if (response.body() != null && response.body().getData() != null){
                            //6.隐藏加载中对话框
                            hideWaitDialog();
                            WomenActData newsData = response.body().getData();

                            //7.遍历数据显示在列表中
                            if (newsData != null && newsData.getList() != null){

                                // Clear followed by addAll replaces the contents instead of
                                // appending. For example, 3 old rows and 5 fetched rows leave
                                // exactly 5 rows.
                                traceList.clear();
                                traceList.addAll(newsData.getList());

                                // The list was changed directly, so the adapter must be told in
                                // order to redraw.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            //6.隐藏加载中对话框
                            hideWaitDialog();
                            // When the body is null, the toast shows only the failure prefix. When
                            // the body exists but has no data, the server's message is appended.
                            ToastUtil.showToast(getActivity(), "获取失败:" + (response.body() != null ? response.body().getMsg() : ""));
                        }
                    }else {
                        //6.隐藏加载中对话框
                        hideWaitDialog();
                        ToastUtil.showToast(getActivity(), "获取失败");
                    }
                }

                @Override
                public void onError(Response<BaseModel<WomenActData>> response) {
                    // Lets JsonCallback do its own error handling first, then makes sure the
                    // dialog and page state are reset.
                    super.onError(response);
                    hideWaitDialog();
                    showSuccess();
                }

                @Override
                public void onFinish() {
                    // onFinish hides the dialog and calls showSuccess again, so both end up done
                    // whichever path the request took.
                    super.onFinish();
                    //6.隐藏加载中对话框
                    hideWaitDialog();
                    showSuccess();
                }
            });

        }
    }
}
