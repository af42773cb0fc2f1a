/*
 * Login screen with four routes: one-key login with the saved phone, SMS code login, WeChat via
 * UMeng, and Alipay auth. initView opens in one-key mode when a phone is saved and in SMS mode
 * otherwise, and switchMode flips every paired view together. Each route builds a small parameter
 * map and sends it through OkGoCommonRequestUtil with a LoginCallback. On success that callback
 * saves the login state, registers push and replaces the task with MainActivity. Every login route
 * first requires the protocol checkbox; the third-party routes check it in onClick, the others
 * inside their own methods.
 */
package com.weltavel.fulian.app.modules.account;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlera.lib_alipay.utils.AliPayUtil;
import com.lanlera.lib_alipay.utils.AuthCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseActivity;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.account.LoginData;
import com.weltavel.fulian.app.constant.H5UrlConstant;
import com.weltavel.fulian.app.library.jpush.JpushApply;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.DateTimeUtil;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.ToastUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录：本机号码一键登录、短信验证码登录、微信登录、支付宝登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * View fields read by the methods below; initView uses several of them, so they must be set
     * before BaseActivity.onCreate calls it.
     */
    LinearLayout mLlLoginUsername;
    EditText mEtLoginUsername;
    LinearLayout mLlLoginPwd;
    EditText mEtLoginCode;
    Button mBtLoginSubmit;
    ImageView iv_fast_login;
    TextView tv_fast_login;
    ImageView iv_sms_login;
    TextView tv_sms_login;
    LinearLayout ll_one_key_login;
    LinearLayout ll_sms_login;
    LinearLayout ll_left_top_arrow;
    LinearLayout ll_right_top_arrow;
    TextView tv_get_sms_code;
    RelativeLayout rl_top_container;
    TextView tv_one_key_phone;
    CheckBox cb_protocol;
    TextView xieyi;
    TextView yinsi;

    /**
     * Countdown for the resend button, kept so onDestroy can cancel it.
     */
    private CountDownTimer smsTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Shows the saved phone; an empty one selects SMS mode below, so "" gives
        // switchMode(false).
        tv_one_key_phone.setText(AppSharedPreference.getInstance().getPhone());
        switchMode(!TextUtils.isEmpty(AppSharedPreference.getInstance().getPhone()));
    }

    @Override
    public void initData() {
    }

    /**
     * @param oneKey true 显示一键登录，false 显示短信登录
     */
    private void switchMode(boolean oneKey) {
        ll_one_key_login.setVisibility(oneKey ? View.VISIBLE : View.GONE);
        ll_sms_login.setVisibility(oneKey ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden arrow's space, so the header layout does not
        // shift.
        ll_left_top_arrow.setVisibility(oneKey ? View.VISIBLE : View.INVISIBLE);
        ll_right_top_arrow.setVisibility(oneKey ? View.INVISIBLE : View.VISIBLE);
        // Selected state marks the active tab's icon and label, and the other tab's pair gets the
        // opposite.
        iv_fast_login.setSelected(oneKey);
        tv_fast_login.setSelected(oneKey);
        iv_sms_login.setSelected(!oneKey);
        tv_sms_login.setSelected(!oneKey);
    }

    @Override
    public void onClick(View v) {
        // The tab and its arrow both switch to the same mode; bt_login_sms starts one-key login.
        switch (v.getId()) {
            case R.id.fl_fast_login:
            case R.id.ll_left_top_arrow:
                switchMode(true);
                break;
            case R.id.fl_sms_login:
            case R.id.ll_right_top_arrow:
                switchMode(false);
                break;
            case R.id.tv_get_sms_code:
                requestSmsCode();
                break;
            case R.id.bt_login_submit:
                smsLogin();
                break;
            case R.id.bt_login_sms:
                oneKeyLogin();
                break;
            case R.id.xieyi:
                WebActivity.show(this, H5UrlConstant.H5_NEARBY_WOMEN_YHXY);
                break;
            case R.id.yinsi:
                WebActivity.show(this, H5UrlConstant.H5_NEARBY_WOMEN_YSZC);
                break;
            case R.id.iv_wx_login:
                // Third-party logins check the protocol here; smsLogin and oneKeyLogin do it
                // themselves.
                if (checkProtocol()) {
                    wxLogin();
                }
                break;
            case R.id.iv_ali_pay_login:
                if (checkProtocol()) {
                    aliPayLogin();
                }
                break;
        }
    }

    private boolean checkProtocol() {
        if (!cb_protocol.isChecked()) {
            ToastUtil.showToast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    private void requestSmsCode() {
        final String phone = mEtLoginUsername.getText().toString().trim();
        // Only emptiness is checked before sending.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(R.string.login_input_username_hint_error);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Disabled before the request so repeated taps send nothing more; a failure re-enables it,
        // while a success leaves it off until the countdown ends.
        tv_get_sms_code.setEnabled(false);
        OkGoCommonRequestUtil.requestLoginSmsCode(this, params, new JsonCallback<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                // A code counts as sent only when the body exists and its code equals
                // HTTP_CODE_SUCCESS; otherwise the server msg, if any, is shown.
                if (response.body() != null && response.body().getCode() == HttpConstant.HTTP_CODE_SUCCESS) {
                    ToastUtil.showToast(R.string.send_sms_code_success_hint);
                    startSmsTimer();
                } else {
                    tv_get_sms_code.setEnabled(true);
                    ToastUtil.showToast(response.body() != null ? response.body().getMsg() : "获取验证码失败");
                }
            }

            @Override
            public void onError(Response<BaseModel> response) {
                // Keeps JsonCallback's own error handling before restoring the button.
                super.onError(response);
                tv_get_sms_code.setEnabled(true);
                ToastUtil.showToast("获取验证码失败");
            }
        });
    }

    private void startSmsTimer() {
        // 60000 ms in 1000 ms ticks; onTick shows whole seconds, so 59400 ms left shows "59s".
        smsTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_sms_code.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // After a successful send, only the finished countdown re-enables the button.
                tv_get_sms_code.setEnabled(true);
                tv_get_sms_code.setText("获取验证码");
            }
        }.start();
    }

    private void smsLogin() {
        String phone = mEtLoginUsername.getText().toString().trim();
        String code = mEtLoginCode.getText().toString().trim();
        // Consent is checked before the fields, so its toast wins when several things are missing.
        if (!checkProtocol()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(R.string.login_input_username_hint_error);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(R.string.login_input_username_code_empty_hint_error);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // The typed phone goes to LoginCallback so it is saved on success.
        OkGoCommonRequestUtil.requestLoginPhone(this, params, new LoginCallback(phone));
    }

    private void oneKeyLogin() {
        if (!checkProtocol()) {
            return;
        }
        // Reads the phone that initView placed in tv_one_key_phone from preferences.
        String phone = tv_one_key_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请使用短信验证码登录");
            // With no saved phone, the screen falls back to SMS mode.
            switchMode(false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Sends only the phone, through requestLogin rather than the SMS route's
        // requestLoginPhone.
        OkGoCommonRequestUtil.requestLogin(this, params, new LoginCallback(phone));
    }

    private void wxLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Map<String, String> params = new HashMap<>();
                // UMeng's openid value is sent under the key opeinId.
                params.put("opeinId", data.get("openid"));
                // No phone is known here, so LoginCallback takes it from the returned user.
                OkGoCommonRequestUtil.requestLogin(LoginActivity.this, params, new LoginCallback(null));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtil.showToast("微信登录失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtil.showToast("已取消微信登录");
            }
        });
    }

    private void aliPayLogin() {
        AliPayUtil.openAuthScheme(this, new AuthCallback() {
            @Override
            public void onAuthSuccess(String authCode) {
                Map<String, String> params = new HashMap<>();
                // The Alipay auth code is sent as alipayId.
                params.put("alipayId", authCode);
                OkGoCommonRequestUtil.requestLogin(LoginActivity.this, params, new LoginCallback(null));
            }

            @Override
            public void onAuthError() {
                ToastUtil.showToast("支付宝授权失败");
            }

            @Override
            public void onAuthFrequecency() {
                ToastUtil.showToast("操作频繁，请稍后再试");
            }

            @Override
            public void onAppNotInstall() {
                ToastUtil.showToast("尚未安装支付宝");
            }
        });
    }

    /**
     * 登录成功：保存登录状态、用户、手机号与菜单，设置推送别名，进入首页
     */
    private class LoginCallback extends JsonCallback<BaseModel<LoginData>> {
        /**
         * Phone entered on this screen, or null for WeChat and Alipay logins.
         */
        private final String phone;

        LoginCallback(String phone) {
            this.phone = phone;
        }

        @Override
        public void onSuccess(Response<BaseModel<LoginData>> response) {
            BaseModel<LoginData> body = response.body();
            // Fails on a missing body, a non-success code or missing data; the server msg is shown
            // when non-empty, otherwise a default text.
            if (body == null || body.getCode() != HttpConstant.HTTP_CODE_SUCCESS || body.getData() == null) {
                ToastUtil.showToast(body != null && !TextUtils.isEmpty(body.getMsg()) ? body.getMsg() : "登录失败");
                return;
            }
            LoginData data = body.getData();
            AppSharedPreference preference = AppSharedPreference.getInstance();
            // State is saved before MainActivity opens, so it starts with the login already
            // stored.
            preference.setLogin(true);
            preference.setUser(GsonUtil.createGsonString(data.getUser()));
            // A null phone falls back to the phone in the returned user object.
            preference.setPhone(phone != null ? phone : data.getUser().getSsoUserPhone());
            // The whole LoginData, not only a list, is stored as JSON under the menu key.
            preference.setMenuList(GsonUtil.createGsonString(data));
            // Stored as text in the yyyy-MM-dd HH:mm:ss pattern.
            preference.setLoginTime(DateTimeUtil.transferDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
            // Push is registered here because UseCarApplication registers it at start-up only for
            // an already saved login.
            JpushApply.getIntance().registJpush(LoginActivity.this);
            ToastUtil.showToast(R.string.login_success_hint);
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            // Clears the task so Back from MainActivity does not return to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(Response<BaseModel<LoginData>> response) {
            super.onError(response);
            // Any request error shows one fixed string resource.
            ToastUtil.showToast(R.string.login_input_username_empty_hint_error);
        }
    }

    @Override
    protected void onDestroy() {
        if (smsTimer != null) {
            // Stops the countdown so onTick no longer writes to this screen's views after it is
            // destroyed.
            smsTimer.cancel();
        }
        // BaseActivity then dismisses the dialog, unregisters EventBus and unbinds the views.
        super.onDestroy();
    }
}
