/*
 * Exercises the mine tab of MainActivity for a logged-in user: the profile and its web links, the
 * online-service call with its follow-up survey, the font-scale choice, and logout. The @Before
 * method stores login, phone, user and a one-tab menu, registers push, then opens the tab and
 * waits for the profile name before any test runs. Survey answers are read back from the backend
 * record kept by AppTestBase. The push alias is read from JPushInterface, which keeps it in a
 * static field.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.constant.Constant;
import com.weltavel.fulian.app.library.jpush.JpushApply;
import com.weltavel.fulian.app.modules.account.LoginActivity;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

public class MyTabTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void loggedIn() throws Exception {
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.setLogin(true);
        prefs.setPhone("13800000001");
        prefs.setUser("{\"ssoUserId\":\"u1001\"}");
        prefs.setMenuList("{\"menusFirstList\":[{\"ssoMenuName\":\"我的\"}]}");
        // Push is registered here so that, as the logout test checks, the stored phone number is
        // already the alias before any test reads it.
        JpushApply.getIntance().registJpush(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_item_mine).performClick();
        // The profile loads asynchronously; waiting until the name is on screen ensures the list
        // data the tests rely on has arrived.
        idleUntil(() -> screen(main).contains("张敏"));
    }

    /**
     * Clicks, then idles the main looper so that work posted by the click, such as starting
     * activities or showing dialogs, runs before the caller asserts.
     */
    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    @Test
    public void theProfileAndItsWebEntriesComeFromMyList() {
        assertTrue(screen(main).contains("合肥市妇联"));
        assertTrue(screen(main).contains("120"));
        tap(R.id.ll_my_act);
        // The url extra embeds the stored ssoUserId as a query parameter.
        assertEquals("http://portal.example/zhfl/app/interact/activityIndex?ssoUserId=u1001", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        tap(R.id.yinsi);
        assertEquals("http://portal.example/app/user/system/2", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theOnlineServiceCallIsFollowedByASurveyTheServerKeeps() throws Exception {
        tap(R.id.rl_online_service);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("有事请拨打0551-62612338"));
        shownDialog().findViewById(R.id.bt_confrim).performClick();
        // The dial intent is started from the application context, so it is read from the
        // application's shadow rather than the activity's.
        assertEquals("tel:0551-62612338", shadowOf(app).getNextStartedActivity().getDataString());

        // After the dial is confirmed, the next shown dialog is the survey; the cast and getButton
        // require it to be an AlertDialog.
        AlertDialog survey = (AlertDialog) shownDialog();
        ((RadioButton) survey.findViewById(R.id.good)).setChecked(true);
        ((EditText) survey.findViewById(R.id.descption)).setText("服务很好");
        survey.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> backend.satisfactions.size() == 1);
        // The good choice is sent as satisfaction "1"; the second round changes nothing before
        // confirming, and the server receives "0".
        assertEquals("1", backend.satisfactions.get(0).get("satisfaction").getAsString());
        assertEquals("服务很好", backend.satisfactions.get(0).get("remark").getAsString());
        assertEquals("u1001", backend.satisfactions.get(0).get("ssoUserId").getAsString());

        tap(R.id.rl_online_service);
        shownDialog().findViewById(R.id.bt_confrim).performClick();
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> backend.satisfactions.size() == 2);
        assertEquals("0", backend.satisfactions.get(1).get("satisfaction").getAsString());
    }

    @Test
    public void theChosenFontScaleAppliesAtTheNextStart() {
        tap(R.id.rl_font);
        shownDialog().findViewById(R.id.ll_select_da).performClick();
        // The global font size is reset to 1.0 before the application's onCreate runs again, so
        // the 1.3 scale seen by the next activity can only come from the stored choice.
        Constant.fontSize = 1.0f;
        app.onCreate();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1.3f, next.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void logoutClearsWhatLoginStoredAndTheAlias() {
        // The alias set during setup equals the stored phone number, so the later null shows that
        // logout deleted it.
        assertEquals("13800000001", JPushInterface.getAlias(app, 0));
        tap(R.id.tv_log_out);
        shownDialog().findViewById(R.id.bt_confrim).performClick();
        assertFalse(AppSharedPreference.getInstance().isLogin());
        // Logout must null the stored user and menu, not only clear the login flag.
        assertNull(AppSharedPreference.getInstance().getUser());
        assertNull(AppSharedPreference.getInstance().getMenuList());
        assertNull(JPushInterface.getAlias(app, 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting LoginActivity, the main activity finishes itself.
        assertTrue(main.isFinishing());
    }
}
