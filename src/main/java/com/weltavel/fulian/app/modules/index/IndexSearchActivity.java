/*
 * Lets the user search news by keyword and lists the hits. The search button and the keyboard's
 * search action both call search(), which checks the text, sends the keyword and SSO user id, and
 * on success refills searchList in place and hands the keyword to the adapter. A wait dialog
 * covers the request and is dismissed in onFinish. Tapping a row opens that item's detail URL in
 * WebActivity, looked up by position in the same list the adapter shows.
 */
package com.weltavel.fulian.app.modules.index;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.index.IndexSearchListAdapter;
import com.weltavel.fulian.app.base.BaseActivity;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.index.IndexRecommendItem;
import com.weltavel.fulian.app.bean.index.IndexSearchData;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页搜索：按关键字搜索资讯
 */
public class IndexSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private EditText searchTxt;
    private IndexSearchListAdapter adapter;
    /**
     * Backing list shared with the adapter; item-click positions index into it directly, so it is
     * only changed in place and then followed by a notify.
     */
    private final List<IndexRecommendItem> searchList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_search;
    }

    @Override
    public void initView() {
        searchTxt = findViewById(R.id.searchTxt);
        findViewById(R.id.ib_navigation_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        // Returning true for IME_ACTION_SEARCH consumes the action; other actions return false so
        // the default editor handling still runs.
        searchTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rcv_list_section);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndexSearchListAdapter(this, searchList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Both ids are registered with this listener in initView; any other id falls through with
        // no effect.
        switch (v.getId()) {
            case R.id.ib_navigation_back:
                finish();
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void search() {
        // Trimmed so input of only spaces counts as empty; this final copy is captured by the
        // callback and later passed to the adapter.
        final String keyWord = searchTxt.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        // The keyboard is hidden only after the keyword has passed the empty check, so a rejected
        // search leaves it open.
        KeybordsUtil.hideKeyboard(this);
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", keyWord);
        LoginUserBean user = AppSharedPreference.getInstance().getUser();
        params.put("ssoUserId", user != null ? user.getSsoUserId() : "");
        showWaitDialog("搜索中...", true);
        OkGoCommonRequestUtil.requestIndexSearchList(this, params, new JsonCallback<BaseModel<IndexSearchData>>() {
            @Override
            public void onSuccess(Response<BaseModel<IndexSearchData>> response) {
                BaseModel<IndexSearchData> body = response.body();
                // A missing body, a code other than HTTP_CODE_SUCCESS, or null data ends here with
                // the server message or a generic toast, and the previous results stay on screen.
                if (body == null || body.getCode() != HttpConstant.HTTP_CODE_SUCCESS || body.getData() == null) {
                    ToastUtil.showToast(body != null ? body.getMsg() : "搜索失败");
                    return;
                }
                // Cleared before refilling so that a null app list yields an empty result and the
                // no-content toast instead of keeping the old rows.
                searchList.clear();
                if (body.getData().getAllAppList() != null) {
                    searchList.addAll(body.getData().getAllAppList());
                }
                if (searchList.isEmpty()) {
                    ToastUtil.showToast("暂无相关内容");
                }
                // The keyword is set before notifyDataSetChanged so the rebound rows see the new
                // keyword.
                adapter.setKeyWord(keyWord);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseModel<IndexSearchData>> response) {
                super.onError(response);
                ToastUtil.showToast("搜索失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideWaitDialog();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WebActivity.show(this, searchList.get(position).getDetailUrl(), true);
    }
}
