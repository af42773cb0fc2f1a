/*
 * Connects LoginActivity's view fields and its single onClick handler to the views of its layout,
 * and later undoes that. The constructor looks up each view by id and stores it in a field of the
 * activity. For clickable views it also installs a listener that forwards the click to
 * target.onClick, and keeps the view in one of this class's own fields so unbind can remove the
 * listener. Binding must happen after the layout is set. unbind may run only once, and afterwards
 * the activity's view fields are null.
 */
package com.weltavel.fulian.app.modules.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltavel.fulian.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * This and the eleven fields after it, twelve in all, hold each view that got a click listener
     * so unbind can detach it. Five of them have no matching field on the activity, so these are
     * their only references here.
     */
    private View view7f09008a;

    private View view7f0901d9;

    private View view7f0901e9;

    private View view7f0903df;

    private View view7f0900a5;

    private View view7f090484;

    private View view7f090486;

    private View view7f090115;

    private View view7f090117;

    private View view7f090089;

    private View view7f090194;

    private View view7f09016a;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under source, and the quoted text
        // names the field in the message. A layout change that drops a view therefore fails at
        // bind time, not at first use. The AsType form also casts to the given class.
        target.mLlLoginUsername = Utils.findRequiredViewAsType(source, R.id.ll_login_username, "field 'mLlLoginUsername'", LinearLayout.class);
        target.mEtLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'mEtLoginUsername'", EditText.class);
        target.mLlLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'mLlLoginPwd'", LinearLayout.class);
        target.mEtLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtLoginCode'", EditText.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.bt_login_submit, "field 'mBtLoginSubmit' and method 'onClick'");
        target.mBtLoginSubmit = Utils.castView(view, R.id.bt_login_submit, "field 'mBtLoginSubmit'", Button.class);
        view7f09008a = view;
        // Every listener calls the same target.onClick with the clicked view, so LoginActivity
        // must tell the twelve sources apart, for example by id. The debouncing base class drops
        // any further click, on this or another such listener, until the main thread has run a
        // posted task.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_fast_login = Utils.findRequiredViewAsType(source, R.id.iv_fast_login, "field 'iv_fast_login'", ImageView.class);
        target.tv_fast_login = Utils.findRequiredViewAsType(source, R.id.tv_fast_login, "field 'tv_fast_login'", TextView.class);
        target.iv_sms_login = Utils.findRequiredViewAsType(source, R.id.iv_sms_login, "field 'iv_sms_login'", ImageView.class);
        target.tv_sms_login = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'tv_sms_login'", TextView.class);
        target.ll_one_key_login = Utils.findRequiredViewAsType(source, R.id.ll_one_key_login, "field 'll_one_key_login'", LinearLayout.class);
        target.ll_sms_login = Utils.findRequiredViewAsType(source, R.id.ll_sms_login, "field 'll_sms_login'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_left_top_arrow, "field 'll_left_top_arrow' and method 'onClick'");
        target.ll_left_top_arrow = Utils.castView(view, R.id.ll_left_top_arrow, "field 'll_left_top_arrow'", LinearLayout.class);
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right_top_arrow, "field 'll_right_top_arrow' and method 'onClick'");
        target.ll_right_top_arrow = Utils.castView(view, R.id.ll_right_top_arrow, "field 'll_right_top_arrow'", LinearLayout.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tv_get_sms_code' and method 'onClick'");
        target.tv_get_sms_code = Utils.castView(view, R.id.tv_get_sms_code, "field 'tv_get_sms_code'", TextView.class);
        view7f0903df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_top_container = Utils.findRequiredViewAsType(source, R.id.rl_top_container, "field 'rl_top_container'", RelativeLayout.class);
        target.tv_one_key_phone = Utils.findRequiredViewAsType(source, R.id.tv_one_key_phone, "field 'tv_one_key_phone'", TextView.class);
        // A CheckBox toggles before its click listener runs, so onClick reads the new checked
        // state.
        view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cb_protocol' and method 'onClick'");
        target.cb_protocol = Utils.castView(view, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
        target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
        view7f090484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onClick'");
        target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", TextView.class);
        view7f090486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are click targets only: no activity field is assigned, and the
        // view is held just in this class.
        view = Utils.findRequiredView(source, R.id.fl_fast_login, "method 'onClick'");
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_sms_login, "method 'onClick'");
        view7f090117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login_sms, "method 'onClick'");
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
        view7f090194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ali_pay_login, "method 'onClick'");
        view7f09016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws here instead of failing later on null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so the binding drops its hold on the activity even if a later
        // step throws.
        this.target = null;

        // Nulls all nineteen view fields on the activity, so LoginActivity code that touches them
        // after unbind sees null.
        target.mLlLoginUsername = null;
        target.mEtLoginUsername = null;
        target.mLlLoginPwd = null;
        target.mEtLoginCode = null;
        target.mBtLoginSubmit = null;
        target.iv_fast_login = null;
        target.tv_fast_login = null;
        target.iv_sms_login = null;
        target.tv_sms_login = null;
        target.ll_one_key_login = null;
        target.ll_sms_login = null;
        target.ll_left_top_arrow = null;
        target.ll_right_top_arrow = null;
        target.tv_get_sms_code = null;
        target.rl_top_container = null;
        target.tv_one_key_phone = null;
        target.cb_protocol = null;
        target.xieyi = null;
        target.yinsi = null;

        // Each anonymous listener captured target, so removing it stops the view from referring to
        // the activity; the field is then cleared as well.
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
        view7f090484.setOnClickListener(null);
        view7f090484 = null;
        view7f090486.setOnClickListener(null);
        view7f090486 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f090194.setOnClickListener(null);
        view7f090194 = null;
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;
    }
}
