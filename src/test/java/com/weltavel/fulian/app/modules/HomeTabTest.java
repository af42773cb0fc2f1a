/*
 * Checks the home tab of the main screen, the full-menu screen it opens, and the search screen,
 * against the test backend's data. home() stores a one-entry menu and a user, then builds
 * MainActivity so that only the home content is shown. Each test waits until the grid, banner and
 * lists have been filled from the backend, clicks items, and compares the url extra of the started
 * intent. Menu page addresses get the stored user's id and phone as query values, and the tests
 * cover both a full user and an empty one.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.bean.index.IndexMenuListItem;
import com.weltavel.fulian.app.modules.index.IndexSearchActivity;
import com.weltavel.fulian.app.modules.main.IndexFragmentNew;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.modules.main.MoreItemActicity;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class HomeTabTest extends AppTestBase {

    private MainActivity home() {
        // With a single home entry, the home content is what the built activity shows.
        AppSharedPreference.getInstance().setMenuList("{\"menusFirstList\":[{\"ssoMenuName\":\"首页\"}]}");
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"u1002\",\"ssoUserPhone\":\"13800000002\"}");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads each item through the grid's adapter and casts it to IndexMenuListItem, so any other
     * item type in the adapter would fail here.
     */
    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) names.add(((IndexMenuListItem) grid.getAdapter().getItem(i)).getSsoMenuName());
        return names;
    }

    @Test
    public void theHomeTabShowsItsGridBannerNewsAndActivitiesAndOpensTheirPages() throws Exception {
        MainActivity main = home();
        final GridView grid = main.findViewById(R.id.gridView);
        final Banner banner = main.findViewById(R.id.banner);
        final RecyclerView[] lists = new RecyclerView[2];
        // Waits for all of these together: a 12-cell grid, a two-item banner, and two lists of
        // three rows. findLists also fills the array as a side effect, so lists is only usable
        // once it returns true.
        idleUntil(() -> grid.getAdapter().getCount() == 12 && banner.getRealCount() == 2 && findLists(main, lists)
                && lists[0].getAdapter().getItemCount() == 3 && lists[1].getAdapter().getItemCount() == 3);
        assertEquals("巾帼建功", names(grid).get(0));
        // The twelfth cell (index 11) is the more entry, so the home grid shows eleven menu items
        // followed by more.
        assertEquals("更多", names(grid).get(11));

        grid.performItemClick(null, 0, 0);
        // The first cell opens its classify page with ssoUserId, userid and phone taken from
        // stored user u1002.
        assertEquals("http://portal.example/zhfl/app/classify/100?ssoUserId=u1002&userid=u1002&phone=13800000002",
                started(main).getStringExtra("url"));

        clickItem(lists[0], 0);
        assertEquals("http://portal.example/zhfl/app/hrDetail/index?informationId=20", started(main).getStringExtra("url"));
        clickItem(lists[1], 1);
        assertTrue(started(main).getStringExtra("url").endsWith("informationId=31"));

        main.findViewById(R.id.videoimg).performClick();
        // The video page address starts with the backend's base address, not the portal address,
        // and its query puts userid first.
        assertEquals(backend.baseUrl() + "/zhfl/app/new/video?userid=u1002&ssoUserId=u1002&phone=13800000002", started(main).getStringExtra("url"));
    }

    @Test
    public void withNoStoredUserTheVideoAndMenuPagesOpenWithEmptyUserValues() throws Exception {
        MainActivity main = home();
        final GridView grid = main.findViewById(R.id.gridView);
        idleUntil(() -> grid.getAdapter().getCount() == 12);
        // The user is cleared after the grid has loaded, and the addresses still change. This
        // shows the user values are read at click time. Each query key stays in the address with
        // an empty value.
        AppSharedPreference.getInstance().setUser("");
        main.findViewById(R.id.videoimg).performClick();
        assertEquals(backend.baseUrl() + "/zhfl/app/new/video?userid=&ssoUserId=&phone=", started(main).getStringExtra("url"));
        grid.performItemClick(null, 0, 0);
        assertEquals("http://portal.example/zhfl/app/classify/100?ssoUserId=&userid=&phone=", started(main).getStringExtra("url"));

        grid.performItemClick(null, 11, 11);
        // The more screen is built from the intent the main screen started, so it receives that
        // intent's extras.
        MoreItemActicity moreScreen = Robolectric.buildActivity(MoreItemActicity.class, started(main)).setup().get();
        ((GridView) moreScreen.findViewById(R.id.gridView)).performItemClick(null, 11, 11);
        assertEquals("http://portal.example/zhfl/app/classify/111?ssoUserId=&userid=&phone=", started(moreScreen).getStringExtra("url"));
    }

    /**
     * Returns false until the view pager holds at least two RecyclerViews and both have adapters.
     * The first two found in depth-first order are the lists the home test clicks.
     */
    private static boolean findLists(MainActivity main, RecyclerView[] lists) {
        View pager = main.findViewById(R.id.viewpager);
        List<View> found = new ArrayList<>();
        collectLists(pager, found);
        if (found.size() < 2) return false;
        lists[0] = (RecyclerView) found.get(0);
        lists[1] = (RecyclerView) found.get(1);
        return lists[0].getAdapter() != null && lists[1].getAdapter() != null;
    }

    private static void collectLists(View view, List<View> out) {
        // A RecyclerView is both added and searched, so nested lists are collected too, each
        // parent before its children.
        if (view instanceof RecyclerView) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectLists(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void moreOpensTheWholeMenuWhoseItemsOpenTheirPages() throws Exception {
        MainActivity main = home();
        final GridView grid = main.findViewById(R.id.gridView);
        idleUntil(() -> grid.getAdapter().getCount() == 12);
        grid.performItemClick(null, 11, 11);
        Intent more = started(main);
        assertEquals(MoreItemActicity.class.getName(), more.getComponent().getClassName());

        MoreItemActicity moreScreen = Robolectric.buildActivity(MoreItemActicity.class, more).setup().get();
        GridView all = moreScreen.findViewById(R.id.gridView);
        // The full menu holds thirteen entries, more than the eleven the home grid has room for.
        assertEquals(13, all.getAdapter().getCount());
        assertTrue(screen(moreScreen).contains("更多"));
        // Entry 12 opens its page with no user query at all, while entry 11 gets the user values
        // appended.
        all.performItemClick(null, 12, 12);
        assertEquals("http://portal.example/zhfl/app/classify/112", started(moreScreen).getStringExtra("url"));
        all.performItemClick(null, 11, 11);
        assertEquals("http://portal.example/zhfl/app/classify/111?ssoUserId=u1002&userid=u1002&phone=13800000002",
                started(moreScreen).getStringExtra("url"));
    }

    @Test
    public void hotlinesAskThenDialAndPullToRefreshReloadsTheBanner() throws Exception {
        MainActivity main = home();
        final Banner banner = main.findViewById(R.id.banner);
        idleUntil(() -> banner.getRealCount() == 2);
        // The rights hotline first asks in a dialog and only dials after confirm. The dial intent
        // is read from the application's started activities, not from this activity's.
        main.findViewById(R.id.weiquanCall).performClick();
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("是否拨打妇女维权热线【12338】"));
        shownDialog().findViewById(R.id.bt_confrim).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12338", dial.getDataString());

        // Adds a third recommend item, so the refresh is seen as the banner count going from 2 to
        // 3.
        backend.load(defaultData()
                .replace("\"recommend\": [", "\"recommend\": [{\"informationId\":\"9\",\"informationTheme\":\"新增推荐\"},"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeLayout);
        androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) main.getSupportFragmentManager()
                .findFragmentByTag(IndexFragmentNew.class.getName()).getLifecycle();
        // The observer count of the home fragment's lifecycle is taken before the refresh and
        // compared after it. A refresh that registers another lifecycle observer each time would
        // fail the check.
        int observers = lifecycle.getObserverCount();
        pullToRefresh(swipe);
        idleUntil(() -> banner.getRealCount() == 3);
        assertEquals(observers, lifecycle.getObserverCount());
    }

    @Test
    public void aFailedMenuAnswerLeavesTheGridEmptyAndStopsRefreshing() throws Exception {
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(defaultData()).getAsJsonObject();
        // Without the classify section in the backend data, the menu answer fails. Both the grid
        // and the static indexMenuItemsAll list must end empty, and the refresh indicator must
        // stop.
        data.remove("classify");
        backend.load(data.toString());
        MainActivity main = home();
        final SwipeRefreshLayout swipe = main.findViewById(R.id.swipeLayout);
        idleUntil(() -> !swipe.isRefreshing());
        assertEquals(0, ((GridView) main.findViewById(R.id.gridView)).getAdapter().getCount());
        assertEquals(0, IndexFragmentNew.indexMenuItemsAll.size());
    }

    @Test
    public void searchShowsTheMatchesOfTheKeywordAndOpensThem() throws Exception {
        // An empty ssoUserId is stored, so the search runs without a user id.
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"\"}");
        IndexSearchActivity search = Robolectric.buildActivity(IndexSearchActivity.class).setup().get();
        android.widget.EditText input = search.findViewById(R.id.searchTxt);
        // Searching with an empty box only shows a prompt toast.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索内容", latestToastText());

        input.setText("家庭");
        search.findViewById(R.id.btn_search).performClick();
        final RecyclerView results = search.findViewById(R.id.rcv_list_section);
        // Exactly one item in the backend data matches this keyword. Its detail id and title are
        // checked below.
        idleUntil(() -> results.getAdapter().getItemCount() == 1);
        clickItem(results, 0);
        assertEquals("http://portal.example/zhfl/app/hrDetail/index?informationId=2", started(search).getStringExtra("url"));
        android.widget.TextView title = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_title);
        assertEquals("家庭教育指导服务进社区", title.getText().toString());

        input.setText("没有这个词");
        search.findViewById(R.id.btn_search).performClick();
        // A keyword with no match must clear the earlier result rather than leave it on screen.
        idleUntil(() -> results.getAdapter().getItemCount() == 0);
    }
}
