/*
 * Follows the splash screen's start-up paths: the first-launch consent dialog, refusing that
 * consent, the location-services prompt when GPS is off, and a logged-in start whose menu comes
 * from the server. Each test sets the stored preferences, permissions or location state first,
 * then builds SplashActivity and checks the dialog shown and the intents it starts. menuNames
 * reads back the menu list stored in the shared preferences, which is where the resulting menu is
 * checked.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.modules.spalsh.SplashActivity;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.PermissionUtils;
import com.weltavel.fulian.app.widget.dialog.YSXYDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchTest extends AppTestBase {

    private static List<String> menuNames() {
        List<String> names = new ArrayList<>();
        // Collects only the top-level menu names. Child entries are checked separately.
        for (IndexMenuItem item : AppSharedPreference.getInstance().getMenuList()) names.add(item.getSsoMenuName());
        return names;
    }

    @Test
    public void firstLaunchAgreedGoesOnWithTheDefaultMenuToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = shownDialog();
        assertTrue(consent instanceof YSXYDialog);
        consent.findViewById(R.id.tv_agree).performClick();

        // Agreeing starts the main screen, finishes the splash, clears the first-launch flag and
        // stores the built-in menu.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(!AppSharedPreference.getInstance().isFirstEnterApp());
        // The default menu names are the entries of the app_menu_list resource array, in order,
        // and the first entry has six children.
        assertEquals(Arrays.asList(app.getResources().getStringArray(R.array.app_menu_list)), menuNames());
        assertEquals(6, AppSharedPreference.getInstance().getMenuList().get(0).getChildList().size());
    }

    @Test
    public void refusingConsentShowsItAgainAndItsLinksOpenThePolicyPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog first = shownDialog();
        // Refusing brings up a new consent dialog instance rather than reusing the first one. The
        // first-launch flag stays set.
        first.findViewById(R.id.tv_cancel).performClick();
        Dialog second = shownDialog();
        assertTrue(second instanceof YSXYDialog);
        assertNotSame(first, second);
        assertTrue(AppSharedPreference.getInstance().isFirstEnterApp());

        android.widget.TextView content = second.findViewById(R.id.tv_content);
        android.text.Spanned text = (android.text.Spanned) content.getText();
        // The two links are found as ClickableSpan ranges in the content text, taken in text
        // order. Calling onClick on the first span acts like a tap and opens the policy page in
        // WebActivity.
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals("《智慧妇联用户服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《智慧妇联用户隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://portal.example/uploaded_files/policy.html", page.getStringExtra("url"));
    }

    @Test
    public void withGpsOffItAsksToOpenLocationServicesAndGoesOnOnceTheyAreOn() {
        // The first launch is marked done, so no consent dialog appears and the GPS prompt is the
        // first thing the splash shows.
        AppSharedPreference.getInstance().putFirstEnterApp(false);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("应用需要使用您的定位服务，否则无法定位,是否打开?"));
        // While the prompt is open, nothing has been started.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shownDialog().findViewById(R.id.bt_confrim).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // GPS is turned on before the settings result arrives. The result code is RESULT_CANCELED,
        // yet with GPS now on the splash goes on to the main screen.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInWithPermissionsTheMenuComesFromTheServer() throws Exception {
        AppSharedPreference.getInstance().putFirstEnterApp(false);
        AppSharedPreference.getInstance().setLogin(true);
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"u1002\"}");
        // All app permissions are granted and a device location is set, so no prompt holds up the
        // splash.
        grant(PermissionUtils.PERMISSION_APP_ALL);
        setDeviceLocation(31.82, 117.22);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The MainActivity the splash starts first shows at once, before the menu reply is in.
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, started(splash)).setup().get();
        // Advancing the main looper by two seconds lets work that was posted with a delay run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> menuNames().equals(Arrays.asList("首页", "附近妇联", "家庭教育", "我的")));
        assertNotNull(AppSharedPreference.getInstance().getLoginTime());
        assertEquals("u1002", AppSharedPreference.getInstance().getUser().getSsoUserId());
        // Takes every further start the splash issued. Each must be a MainActivity and is built in
        // turn, so shown ends up as the last one.
        for (Intent next; (next = started(splash)) != null; ) {
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Each later one replaces the open one, so none stays stacked under it.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        }
        // The last main screen shows the server's four menus as its tabs.
        assertEquals(Arrays.asList("首页", "附近妇联", "家庭教育", "我的"), tabs(shown));
    }
}
