/*
 * Drives MainActivity under Robolectric from a stored menu and checks the bottom navigation. The
 * tests cover which tabs appear, which fragment fills the main container, and what guests, an
 * empty menu, disabled notifications, a missing network and double back presses lead to. Each test
 * writes the menu and user into AppSharedPreference through start before the activity is built, so
 * the stored values exist when the activity starts. The location test reads the static
 * UseCarApplication.sFirstLatLng, which becomes non-null some time after start once a device fix
 * is reported.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.UseCarApplication;
import com.weltavel.fulian.app.modules.account.LoginActivity;
import com.weltavel.fulian.app.modules.main.FamilyTeachFragment;
import com.weltavel.fulian.app.modules.main.IndexFragmentNew;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

public class MainTabsTest extends AppTestBase {

    /**
     * The fifth name matches no tab, and the first test expects it left out while the other five
     * keep their stored order.
     */
    private static final String GUEST_MENU = "{\"menusFirstList\":[{\"ssoMenuName\":\"首页\"},{\"ssoMenuName\":\"附近妇联\"},"
            + "{\"ssoMenuName\":\"家庭教育\"},{\"ssoMenuName\":\"妇女活动\"},{\"ssoMenuName\":\"未知菜单\"},{\"ssoMenuName\":\"我的\"}]}";

    /**
     * The preferences are written before buildActivity because setup() drives the activity through
     * create, start and resume in one call; the user record carries an empty ssoUserId.
     */
    private MainActivity start(String menu) {
        AppSharedPreference.getInstance().setMenuList(menu);
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"\"}");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the fragment attached to main_container that is also visible, or null; the
     * visibility check matters because tab switching can leave earlier fragments added but hidden,
     * so the container id alone could match several.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_container && f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void aTabForEachKnownMenuNameAndSwitchingShowsItsPage() {
        MainActivity main = start(GUEST_MENU);
        assertEquals(Arrays.asList("首页", "附近妇联", "家庭教育", "妇女活动", "我的"), tabs(main));
        // Without any click, the first tab's page is shown and its nav item is already selected.
        assertTrue(shown(main) instanceof IndexFragmentNew);
        assertTrue(main.findViewById(R.id.nav_item_index).isSelected());

        main.findViewById(R.id.nav_item_famliy_teach).performClick();
        // Idles the main looper so the fragment transaction queued by the click runs before the
        // container is inspected.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof FamilyTeachFragment);
        // Selection moves with the page: the index item loses its selected state once another tab
        // is picked.
        assertFalse(main.findViewById(R.id.nav_item_index).isSelected());
    }

    @Test
    public void loggedOutTheActivitiesTabOpensLogin() {
        MainActivity main = start(GUEST_MENU);
        // With an empty ssoUserId the activities tab does not switch pages; it starts
        // LoginActivity and the container keeps the home fragment.
        main.findViewById(R.id.nav_women_act).performClick();
        // getNextStartedActivity pops the most recent recorded intent off the shadow's queue, so
        // each such check consumes it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof IndexFragmentNew);
    }

    @Test
    public void anEmptyMenuAsksToLogOut() {
        // The session is marked logged in so that an empty menu leads to a logout prompt; its
        // confirm button must clear the login flag and route to LoginActivity.
        AppSharedPreference.getInstance().setLogin(true);
        MainActivity main = start("{\"menusFirstList\":[]}");
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("没有访问权限,确定退出登录吗?"));
        shownDialog().findViewById(R.id.bt_confrim).performClick();
        assertFalse(AppSharedPreference.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNotificationsOffItOffersTheirSettings() {
        // Notifications are switched off on the shadow NotificationManager before start, so the
        // startup check shows a dialog whose confirm button opens the app notification settings
        // screen.
        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = start("{\"menusFirstList\":[{\"ssoMenuName\":\"我的\"}]}");
        shownDialog().findViewById(R.id.bt_confrim).performClick();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theFirstLocationFixIsKeptForTheMap() throws Exception {
        // Permissions are granted up front so no permission prompt blocks the location request;
        // the fix from setDeviceLocation then ends up in the static sFirstLatLng.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        setDeviceLocation(31.8206, 117.2272);
        start(GUEST_MENU);
        // The fix arrives asynchronously, so the test idles until the static field is set instead
        // of asserting right after start.
        idleUntil(() -> UseCarApplication.sFirstLatLng != null);
        // The 0.01 tolerance checks the stored value against the device location, e.g. 31.8206
        // passes against 31.82.
        assertEquals(31.82, UseCarApplication.sFirstLatLng.latitude, 0.01);
        assertEquals(117.23, UseCarApplication.sFirstLatLng.longitude, 0.01);
    }

    @Test
    public void withoutANetworkTheHomeActivitiesAndMyTabsStopRefreshing() {
        // Logged in, so the home, activities and mine pages load data; with no active network
        // every one of those loads fails.
        AppSharedPreference.getInstance().setLogin(true);
        // A null active NetworkInfo is how ConnectivityManager reports that there is no
        // connection.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = start("{\"menusFirstList\":[{\"ssoMenuName\":\"首页\"},{\"ssoMenuName\":\"妇女活动\"},{\"ssoMenuName\":\"我的\"}]}");
        for (int id : new int[]{R.id.nav_item_index, R.id.nav_women_act, R.id.nav_item_mine}) {
            main.findViewById(id).performClick();
            shadowOf(main.getMainLooper()).idle();
            // The spinner is looked up in the shown fragment's own view, so each pass checks the
            // page that is on screen after that tab's switch.
            SwipeRefreshLayout swipe = shown(main).getView().findViewById(R.id.swipeLayout);
            assertFalse(swipe.isRefreshing());
        }
        // Only the latest toast is checked, after all three tabs, so it confirms that a failed
        // load ends with the network-error message.
        assertEquals("网络连接失败，请检查网络", latestToastText());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        MainActivity main = start(GUEST_MENU);
        // Ten seconds pass first, so nothing left over from start-up counts; then the first back
        // press only arms the exit, and the second, with no time passing, finishes the activity
        // inside the three-second window.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(10));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
