/*
 * Tests the login screen's SMS, one-key, WeChat and Alipay paths against the test backend. tap
 * clicks a view and idles the main looper, and type fills an EditText. requestCode enters the
 * fixed phone, asks for a code and waits for the code-sent toast. The code itself is read back
 * from the backend with smsCode, so a test can enter either the right code or a wrong one.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.modules.account.LoginActivity;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class LoginTest extends AppTestBase {
    private static final String PHONE = "13800000001";
    private LoginActivity login;

    private void tap(int id) {
        login.findViewById(id).performClick();
        shadowOf(login.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void requestCode() throws Exception {
        type(R.id.et_login_username, PHONE);
        tap(R.id.tv_get_sms_code);
        idleUntil(() -> "验证码已发送".equals(latestToastText()));
    }

    @Test
    public void smsLoginWithTheCodeTheServerSentStoresTheUserAndOpensMain() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_sms_login).getVisibility());
        requestCode();
        // Enters the code the backend issued for this phone.
        type(R.id.et_login_code, backend.smsCode(PHONE));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(R.id.bt_login_submit);
        // A successful login finishes the screen, stores the login flag, user, phone and six-entry
        // menu, sets the push alias to the phone, and starts the main screen.
        idleUntil(() -> login.isFinishing());

        AppSharedPreference prefs = AppSharedPreference.getInstance();
        assertTrue(prefs.isLogin());
        assertEquals("u1001", prefs.getUser().getSsoUserId());
        assertEquals(PHONE, prefs.getPhone());
        List<String> menus = new ArrayList<>();
        for (IndexMenuItem item : prefs.getMenuList()) menus.add(item.getSsoMenuName());
        assertEquals(Arrays.asList("首页", "附近妇联", "家庭教育", "妇女活动", "妇联工作", "我的"), menus);
        assertEquals(PHONE, JPushInterface.getAlias(app, 0));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeAnEmptyPhoneAndAnUntickedBoxEachSayWhyAndStay() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Checks run in this order: the agreement box first, then the phone, then the code.
        tap(R.id.bt_login_submit);
        assertEquals("请先阅读并同意用户协议和隐私政策", latestToastText());

        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(R.id.bt_login_submit);
        assertEquals("请输入正确的手机号", latestToastText());

        requestCode();
        // Picks a six-digit code that is sure to differ from the issued one.
        String wrong = backend.smsCode(PHONE).equals("000000") ? "111111" : "000000";
        type(R.id.et_login_code, wrong);
        tap(R.id.bt_login_submit);
        idleUntil(() -> "验证码错误".equals(latestToastText()));
        assertFalse(AppSharedPreference.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void oneKeyLoginUsesTheLastPhoneAndWechatAndAlipaySayWhyTheyFail() throws Exception {
        AppSharedPreference.getInstance().setPhone("13800000002");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000002", ((TextView) login.findViewById(R.id.tv_one_key_phone)).getText().toString());
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);

        tap(R.id.iv_wx_login);
        // WeChat is not installed in the test environment, so the toast carries that error.
        assertEquals("微信登录失败：WEIXIN is not installed", latestToastText());
        tap(R.id.iv_ali_pay_login);
        // Any of the three Alipay failure toasts is accepted.
        idleUntil(() -> java.util.Arrays.asList("支付宝授权失败", "操作频繁，请稍后再试", "尚未安装支付宝").contains(latestToastText()));

        tap(R.id.xieyi);
        assertEquals("http://portal.example/uploaded_files/policy.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));

        // One-key login uses the stored last phone and logs in as user u1002.
        tap(R.id.bt_login_sms);
        idleUntil(() -> login.isFinishing());
        assertEquals("u1002", AppSharedPreference.getInstance().getUser().getSsoUserId());
    }
}
