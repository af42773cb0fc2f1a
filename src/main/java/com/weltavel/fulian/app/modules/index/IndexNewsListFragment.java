/*
 * Shows the recommended news list on the home page. initView wires a RecyclerView to an adapter
 * backed by newsList, and initData triggers onLazyLoad, which requests the list for the current
 * SSO user and replaces the list contents in place. The adapter holds the same list object, so
 * every change goes through newsList followed by notifyDataSetChanged, rather than handing the
 * adapter a new list.
 */
package com.weltavel.fulian.app.modules.index;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.index.IndexNewsListAdapter;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.index.IndexRecommendData;
import com.weltavel.fulian.app.bean.index.IndexRecommendItem;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页推荐资讯列表
 */
public class IndexNewsListFragment extends BaseFragment {

    /**
     * Shared by reference with the adapter, and cleared and refilled but never reassigned, so the
     * adapter always sees the current rows.
     */
    private final List<IndexRecommendItem> newsList = new ArrayList<>();
    private IndexNewsListAdapter adapter;

    /**
     * Packs index and type into the arguments Bundle, which the framework keeps across fragment
     * recreation.
     */
    public static IndexNewsListFragment newInstance(int index, int type) {
        IndexNewsListFragment fragment = new IndexNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_tab_fragment;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        RecyclerView recyclerView = root.findViewById(R.id.rcv_list_section);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IndexNewsListAdapter(getActivity(), newsList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        onLazyLoad();
    }

    /**
     * 重新加载列表
     */
    public void onLazyLoad() {
        Map<String, String> params = new HashMap<>();
        LoginUserBean user = AppSharedPreference.getInstance().getUser();
        // A logged-out user is sent as an empty ssoUserId instead of leaving the key out.
        params.put("ssoUserId", user != null ? user.getSsoUserId() : "");
        OkGoCommonRequestUtil.requestIndexRecommdList(this, params, new JsonCallback<BaseModel<IndexRecommendData>>() {
            @Override
            public void onSuccess(Response<BaseModel<IndexRecommendData>> response) {
                // The rows are replaced only when body, data and list are all non-null; otherwise
                // the items already shown stay as they are.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null) {
                    newsList.clear();
                    newsList.addAll(response.body().getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
