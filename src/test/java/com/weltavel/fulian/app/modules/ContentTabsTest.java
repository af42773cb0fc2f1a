/*
 * Drives the logged-in main screen through three of its content tabs under Robolectric, and checks
 * what each tab shows and which page or screen its items open. The shared setup stores a logged-in
 * user and a three-entry menu, then builds MainActivity. Each test clicks a tab, runs the main
 * looper, and inspects the views and the intents the activity started. The family-teaching page
 * address carries the stored user's id and phone, and the work tab's grid is built from the
 * children of the third stored menu entry.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;


public class ContentTabsTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void loggedIn() {
        AppSharedPreference.getInstance().setLogin(true);
        // The id and phone stored here come back as the ssoUserId, userid and phone values in the
        // family-teaching page address checked below.
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"u1001\",\"ssoUserPhone\":\"13800000001\"}");
        // The third entry has two children, one with an address and one with an empty address. The
        // work-tab test expects the first child to open its page and the second to give a
        // not-yet-developed toast.
        AppSharedPreference.getInstance().setMenuList("{\"menusFirstList\":[{\"ssoMenuName\":\"家庭教育\"},{\"ssoMenuName\":\"妇女活动\"},"
                + "{\"ssoMenuName\":\"妇联工作\",\"childList\":[{\"ssoMenuName\":\"通知公告\",\"ssoMenuUrl\":\"http://portal.example/zhfl/app/work/notice\"},"
                + "{\"ssoMenuName\":\"项目管理\",\"ssoMenuUrl\":\"\"}]}]}");
        // The login flag, user and menu are stored before setup so that the activity built here
        // starts with them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tab(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs the work that the tab click posted before the caller looks
        // for the tab's views.
        shadowOf(main.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first WebView found under the given view, or null if
     * there is none. The page's WebView is located by type inside the container, not by a view id.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theFamilyTeachingTabShowsItsPage() {
        tab(R.id.nav_item_famliy_teach);
        WebView page = findWebView(main.findViewById(R.id.main_container));
        assertEquals("http://portal.example/zhfl/app/home/index?ssoUserId=u1001&userid=u1001&phone=13800000001", shadowOf(page).getLastLoadedUrl());
        assertTrue(screen(main).contains("家庭教育"));
    }

    @Test
    public void theActivitiesTabListsActivitiesRefreshesAndOpensThem() throws Exception {
        tab(R.id.nav_women_act);
        final RecyclerView list = main.findViewById(R.id.rvTrace);
        // The backend's default data gives three activities. The first one opens a page whose
        // address ends in its id 30.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        clickItem(list, 0);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("informationId=30"));

        // Puts a fourth activity with id 99 at the head of the backend's activity array, so a
        // completed refresh is seen as the row count going from three to four.
        backend.load(defaultData()
                .replace("\"activities\": [", "\"activities\": [{\"informationId\":99,\"informationTheme\":\"新活动\",\"applyStatus\":1},"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeLayout);
        pullToRefresh(swipe);
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void theWorkTabShowsItsAreaGridNewsTickerAndSecondTab() throws Exception {
        tab(R.id.nav_item_women_work);
        final RecyclerView area = main.findViewById(R.id.rcy_area_list);
        // One row per child of the stored work menu entry, in stored order, so row 0 has an
        // address and row 1 does not.
        assertEquals(2, area.getAdapter().getItemCount());
        clickItem(area, 0);
        assertEquals("http://portal.example/zhfl/app/work/notice", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        clickItem(area, 1);
        assertEquals("暂未开发，敬请期待!", latestToastText());

        final TextBannerView ticker = main.findViewById(R.id.tbv_text_banner);
        idleUntil(() -> texts(ticker).contains("最美家庭评选活动启动"));
        ((ViewGroup) ticker).getChildAt(0).performClick();
        assertEquals("http://portal.example/zhfl/app/hrDetail/index?informationId=20", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Selecting the second tab swaps the sections: the area grid is hidden and the work-space
        // section is shown.
        tabs.getTabAt(1).select();
        assertEquals(View.GONE, main.findViewById(R.id.ll_work_area).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_work_space).getVisibility());
    }
}
