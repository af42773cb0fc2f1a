/*
 * Shows every home menu entry except the one named "更多" in a grid and opens the tapped entry in
 * WebActivity. initData filters IndexFragmentNew's static list into indenIcons, which backs both
 * the adapter and the click lookup, so grid positions equal list indices. A tap opens the entry's
 * decoded URL, with the stored user's id and phone added as query parameters for every entry
 * except "智慧就业".
 */
package com.weltavel.fulian.app.modules.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.index.IndexIconItemAdapter;
import com.weltavel.fulian.app.base.BaseActivity;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.index.IndexMenuListItem;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class MoreItemActicity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.gridView)
    GridView gridView;
    private IndexIconItemAdapter indexIconItemAdapter;
    /**
     * Filled once in initData; onItemClick reads it by grid position, so it must stay in the same
     * order as the adapter's data.
     */
    private List<IndexMenuListItem> indenIcons=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_item;
    }

    @Override
    public void initView() {
        setTitle("更多");

    }

    @Override
    public void initData() {
       // The source list's order is kept; only entries whose name is exactly "更多" are dropped.
       for(IndexMenuListItem item:IndexFragmentNew.indexMenuItemsAll){
           if(!item.getSsoMenuName().equals("更多")){
               indenIcons.add(item);
           }
       }
       indexIconItemAdapter = new IndexIconItemAdapter(this, indenIcons);
       gridView.setAdapter(indexIconItemAdapter);

        //gridview 点击事件
        gridView.setOnItemClickListener(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 按键事件
     */
    @Override
    @OnClick({R.id.ib_navigation_back})
    public void onClick(View v) {
        if (v.getId() == R.id.ib_navigation_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IndexMenuListItem indexMenuListItem = indenIcons.get(position);
        // Entries with a null or empty URL do nothing when tapped.
        if (TextUtils.isEmpty(indexMenuListItem.getSsoMenuUrl())) {
            return;
        }
        try {
            LoginUserBean user = AppSharedPreference.getInstance().getUser();
            if (indexMenuListItem.getSsoMenuName().equals("智慧就业")) {
                // This entry gets no user parameters; only its stored URL is decoded before
                // opening.
                WebActivity.show(MoreItemActicity.this,
                        URLDecoder.decode(indexMenuListItem.getSsoMenuUrl(), "utf-8"));
            } else {
                // The query is joined by hand and the whole URL is then decoded, so any percent
                // escapes in the stored URL are turned back into plain characters. With no stored
                // user the values are empty, as for a guest.
                String userId = user != null ? user.getSsoUserId() : "";
                String phone = user != null ? user.getSsoUserPhone() : "";
                WebActivity.show(MoreItemActicity.this,
                        URLDecoder.decode(indexMenuListItem.getSsoMenuUrl() + "?ssoUserId="
                                + userId +  "&userid=" + userId + "&phone=" + phone, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Java always supports utf-8, so this catch is not expected to run; if it did, no page
            // would open.
            e.printStackTrace();
        }
    }

}
