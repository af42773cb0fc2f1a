/*
 * Fetches the newest messages from the server, lists them, and opens a tapped item's URL-decoded
 * detail link in WebActivity. The fragment registers itself as the adapter's click listener.
 * initData attaches the adapter to latestMsgItems before the request starts, and the callback
 * refills that same list in place. A request is made only when a connection exists. User id and
 * phone are added only when a stored user is present; otherwise an empty parameter map is sent.
 * Success is decided by the response code matching HttpConstant.HTTP_CODE_SUCCESS, not just by a
 * body being present.
 */
package com.weltavel.fulian.app.modules.main.index_fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.index.IndexListAdapter;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.index.IndexLatestMsgData;
import com.weltavel.fulian.app.bean.index.IndexLatestMsgItem;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 最新消息列表
 */
public class ZiXunFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    /**
     * 列表
     */
    @BindView(R.id.rcv_list_section)
    RecyclerView rcv_list_section;

    /**
     * Backs the adapter and is indexed by onItemClick. It must stay the same object and is only
     * cleared and refilled.
     */
    List<IndexLatestMsgItem> latestMsgItems = new ArrayList<>();

    /**
     * Built in initData over latestMsgItems. The response handler relies on it already existing.
     */
    IndexListAdapter familyTeachListAdapter;

    @Override
    protected int getLayoutId() {
        // Shares its layout with HuoDongFragment.
        return R.layout.fragment_index_tab_fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Creates the adapter before any data arrives, so the list is first shown empty until the
        // response fills it.
        familyTeachListAdapter = new IndexListAdapter(getActivity(), latestMsgItems);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcv_list_section.setLayoutManager(manager);
        rcv_list_section.setAdapter(familyTeachListAdapter);
        // This fragment handles taps itself through onItemClick below.
        familyTeachListAdapter.setOnItemClickListener(this);
        // Starts loading only after the adapter is attached, so the refresh in the callback has
        // something to notify.
        requestLatestMsgList();
    }

    private void requestLatestMsgList(){
        //1.有网络
        if (TDevice.hasInternet(true)){
            //2.显示加载中对话框
            showWaitDialog("加载中...", false);
            KeybordsUtil.hideKeyboard(getActivity());
            Map<String,String> params = new HashMap<String,String>();
            // Without a stored user no parameters are added, and the request is still sent.
            if (AppSharedPreference.getInstance().getUser()!=null) {
                params.put("ssoUserId", "" + AppSharedPreference.getInstance().getUser().getSsoUserId());
                params.put("phone", "" + AppSharedPreference.getInstance().getUser().getSsoUserPhone());
                params.put("userid", "" + AppSharedPreference.getInstance().getUser().getSsoUserId());
            }
            // The fragment is passed along with the parameters and the callback that fills the
            // list.
            OkGoCommonRequestUtil.requestLatestMsgList(this, params, new JsonCallback<BaseModel<IndexLatestMsgData>>() {
                @Override
                public void onSuccess(Response<BaseModel<IndexLatestMsgData>> response) {
                    // Called first so the page leaves its loading state whatever the body
                    // contains.
                    showSuccess();
                    if (response != null && response.body() != null) {

                        //4.请求成功，刷新列表
                        if (response.body().getCode() == HttpConstant.HTTP_CODE_SUCCESS) {

                            // Reached only when the server code equals
                            // HttpConstant.HTTP_CODE_SUCCESS.
                            hideWaitDialog();
                            latestMsgItems.clear();
                            // The rows come from the newest-activity part of the response data,
                            // replacing any earlier rows. For example, 4 old rows and 2 new rows
                            // leave 2.
                            latestMsgItems.addAll(response.body().getData().getNewestActivity());
                            familyTeachListAdapter.notifyDataSetChanged();

                        } else {
                            //6.请求失败，隐藏加载中对话框并提示消息
                            hideWaitDialog();
                            // Shows the server's message after the failure prefix when the code is
                            // not the success code.
                            ToastUtil.showToast(getActivity(), "获取失败:" + (response != null ? response.body().getMsg() : ""));

                        }

                    } else {
                        //6.请求失败，隐藏加载中对话框并提示
                        hideWaitDialog();
                        // Reached when there is no response or no body, so only the bare failure
                        // text is shown.
                        ToastUtil.showToast(getActivity(), "获取失败");

                    }
                }

                @Override
                public void onError(Response<BaseModel<IndexLatestMsgData>> response) {
                    // Lets JsonCallback handle the error first, then resets the dialog and page
                    // state.
                    super.onError(response);
                    hideWaitDialog();
                    showSuccess();
                }

                @Override
                public void onFinish() {
                    // Repeats the cleanup, so the dialog is hidden and showSuccess is called on
                    // every path.
                    super.onFinish();
                    hideWaitDialog();
                    showSuccess();
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Taps on items with a null or empty detail URL do nothing.
        if (TextUtils.isEmpty(latestMsgItems.get(i).getDetailUrl())){
            return;
        }
        try {
            // The stored link is percent-encoded and is decoded as UTF-8 before opening. For
            // example, "a%2Fb" becomes "a/b", and any "+" becomes a space.
            WebActivity.show(getActivity(), URLDecoder.decode(latestMsgItems.get(i).getDetailUrl(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            // The exception is only printed, so the tap then has no effect.
            e.printStackTrace();
        }
    }
}
