/*
 * Shows the family-education H5 page in the shared web fragment, supplying a URL that carries the
 * logged-in user's id and phone.
 */
package com.weltavel.fulian.app.modules.main;

import android.view.View;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.constant.H5UrlConstant;
import com.weltavel.fulian.app.modules.web.WebFragment;
import com.weltavel.fulian.app.util.AppSharedPreference;

/**
 * 家庭教育：显示家庭教育 H5 页面
 */
public class FamilyTeachFragment extends WebFragment {

    @Override
    protected String getUrl() {
        LoginUserBean user = AppSharedPreference.getInstance().getUser();
        String userId = user != null ? user.getSsoUserId() : "";
        String phone = user != null ? user.getSsoUserPhone() : "";
        // The same user id goes into both ssoUserId and userid; with no user, the id and phone are
        // empty, giving ?ssoUserId=&userid=&phone=.
        return H5UrlConstant.H5_INDEX_FAMLIY_TEACH_URL + "?ssoUserId=" + userId + "&userid=" + userId + "&phone=" + phone;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // onReceivedTitle in WebFragment can later replace this title with the page's own title.
        setTitle(getString(R.string.main_tab_name_famliy_teach));
    }
}
