/*
 * Tests the nearby-organisations tab: map markers loaded around a device fix, the web page that
 * replaces the map, the searchable list popup, the marker info dialog with its route and detail
 * actions, and the failure paths with no fix or no stored user. Each test sets its own location,
 * or none, before calling open. open builds MainActivity, switches to the tab and takes the AMap
 * once, and markers appear only after an asynchronous fix and load, so tests wait for six markers.
 * The setup grants location and phone-state permissions and stores a one-tab menu and user u1001,
 * which the map page's url and header must carry.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.LatLng;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.UseCarApplication;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.modules.main.NearbyWomenFragment;
import com.weltavel.fulian.app.modules.nearby_women.WomenDetailActivity;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.widget.dialog.NearbyWomenNavInfoDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NearbyTabTest extends AppTestBase {
    private MainActivity main;
    private AMap map;

    /**
     * Only preferences and permissions are set here; the activity is built in open, so each test
     * can first choose a device location or preset sFirstLatLng.
     */
    @Before
    public void openTheNearbyTab() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AppSharedPreference.getInstance().setMenuList("{\"menusFirstList\":[{\"ssoMenuName\":\"附近妇联\"}]}");
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"u1001\"}");
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_item_nearby_women).performClick();
        shadowOf(main.getMainLooper()).idle();
        // The AMap is taken from the TextureMapView after the tab switch has been idled, when the
        // fragment's view is in place.
        map = ((TextureMapView) main.findViewById(R.id.mapView)).getMap();
    }

    /**
     * Collects the tv_orgname label from each on-screen marker's icon view, in marker order,
     * showing what name every marker displays at the current zoom.
     */
    private static List<String> names(AMap map) {
        List<String> names = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) {
            names.add(((TextView) m.getIcon().getView().findViewById(R.id.tv_orgname)).getText().toString());
        }
        return names;
    }

    @Test
    public void theTabLocatesShowsTheOrganisationsNearestFirstAndNamesThemFromZoom16() throws Exception {
        setDeviceLocation(31.8491, 117.2581);
        open();
        // Six organisations come back for this location, and at the starting zoom every marker
        // label is empty.
        idleUntil(() -> map.getMapScreenMarkers().size() == 6);
        assertEquals(Collections.nCopies(6, ""), names(map));

        // The vector-graph button shows a container whose first child is a WebView; its url must
        // carry an address query and end with the stored ssoUserId, which is also sent as the
        // loginUser header.
        main.findViewById(R.id.ll_vector_graph).performClick();
        android.view.ViewGroup graph = main.findViewById(R.id.ll_vector_graph_container);
        assertEquals(View.VISIBLE, graph.getVisibility());
        String page = shadowOf((android.webkit.WebView) graph.getChildAt(0)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://portal.example/app/around/index?address=") && page.endsWith("&ssoUserId=u1001"));
        assertEquals("u1001", shadowOf((android.webkit.WebView) graph.getChildAt(0)).getLastAdditionalHttpHeaders().get("loginUser"));

        // At zoom 16 the markers carry names, and the first and sixth entries check the
        // nearest-first order from the device location.
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        List<String> named = names(map);
        assertEquals("蜀山区妇联", named.get(0));
        assertEquals("肥西县妇联", named.get(5));
        // Zooming only changes the labels; the number of markers stays six.
        assertEquals(6, map.getMapScreenMarkers().size());
    }

    @Test
    public void theListPopupSearchesByKeywordAndItsRowsCallAndOpenTheMarkerDialog() throws Exception {
        setDeviceLocation(31.8206, 117.2272);
        open();
        idleUntil(() -> map.getMapScreenMarkers().size() == 6);
        main.findViewById(R.id.ll_show_list).performClick();
        // The popup is read through the application's shadow, which records the latest PopupWindow
        // shown.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View content = popup.getContentView();
        // Both views are final so the idleUntil lambdas below can read them.
        final TextView count = content.findViewById(R.id.tv_item_count);
        final RecyclerView rows = content.findViewById(R.id.rcv_category_one);
        assertEquals("6", count.getText().toString());

        ((EditText) content.findViewById(R.id.et_key_word)).setText("蜀山");
        // The keyword filter updates the count asynchronously, so each change is awaited: one
        // keyword matches a single organisation, and a name matching nothing gives 0.
        idleUntil(() -> "1".equals(count.getText().toString()));
        ((EditText) content.findViewById(R.id.et_key_word)).setText("没有的组织");
        idleUntil(() -> "0".equals(count.getText().toString()));
        ((EditText) content.findViewById(R.id.et_key_word)).setText("");
        // Clearing the keyword brings back all six with no wait.
        assertEquals("6", count.getText().toString());

        clickItem(rows, 0);
        // The call icon on the second row dials that organisation's number from the application
        // context.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:0551-65312345", dial.getDataString());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_sina).performClick();
        // The other icon on the same row starts no activity, so the started-activity queue is
        // empty.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Tapping a whole row opens the same info dialog as a marker, showing that row's
        // organisation.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> shownDialog() instanceof NearbyWomenNavInfoDialog);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("合肥市妇联"));
    }

    @Test
    public void aMarkerOpensItsDialogWhoseRouteAndDetailWork() throws Exception {
        setDeviceLocation(31.8206, 117.2272);
        open();
        idleUntil(() -> map.getMapScreenMarkers().size() == 6);
        // The fragment is found by its class name used as its tag, and onMarkerClick is called
        // directly in place of a touch on the map.
        NearbyWomenFragment nearby = (NearbyWomenFragment) main.getSupportFragmentManager().findFragmentByTag(NearbyWomenFragment.class.getName());
        // The third on-screen marker is the organisation the dialog check below expects by name.
        nearby.onMarkerClick(map.getMapScreenMarkers().get(2));
        idleUntil(() -> shownDialog() instanceof NearbyWomenNavInfoDialog);
        Dialog dialog = shownDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("庐阳区妇联"));

        // With the map app not installed, the route button opens its store page instead of a map
        // chooser.
        dialog.findViewById(R.id.ll_item_location).performClick();
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(main).getNextStartedActivity().getDataString());

        // Once a package with that name is installed, the same button shows a chooser with another
        // map option hidden, and picking the installed one starts a route plan whose dname is the
        // organisation.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(gaode);
        dialog.findViewById(R.id.ll_item_location).performClick();
        Dialog maps = shownDialog();
        assertEquals(View.GONE, maps.findViewById(R.id.ll_select_baidu_map).getVisibility());
        maps.findViewById(R.id.ll_select_gaode_map).performClick();
        String route = shadowOf(main).getNextStartedActivity().getDataString();
        assertTrue(route, route.startsWith("amapuri://route/plan/"));
        assertEquals("庐阳区妇联", android.net.Uri.parse(route).getQueryParameter("dname"));

        // The detail intent is given to a fresh WomenDetailActivity, which must show the
        // organisation's name and description and dial its number.
        dialog.findViewById(R.id.ll_women_detail).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        WomenDetailActivity page = Robolectric.buildActivity(WomenDetailActivity.class, detail).setup().get();
        assertTrue(screen(page).contains("庐阳区妇联"));
        assertTrue(screen(page).contains("庐阳区妇联负责辖区妇女儿童工作，提供维权、家庭教育与就业服务。"));
        page.findViewById(R.id.iv_item_call).performClick();
        assertEquals("tel:0551-64612345", shadowOf(app).getNextStartedActivity().getDataString());

        // Built with no intent extras, the detail page must survive taps on its share icons
        // without finishing.
        WomenDetailActivity empty = Robolectric.buildActivity(WomenDetailActivity.class).setup().get();
        empty.findViewById(R.id.iv_item_sina).performClick();
        empty.findViewById(R.id.iv_item_wx).performClick();
        assertFalse(empty.isFinishing());
    }

    @Test
    public void aListLoadedFromTheStartPositionWaitsForAFixBeforeItsPopupShows() throws Exception {
        // Only the application's first fix is preset, with no device location, so markers load
        // from it, but the list button shows no popup until a live fix exists and the button is
        // pressed again.
        UseCarApplication.sFirstLatLng = new LatLng(31.8206, 117.2272);
        open();
        idleUntil(() -> map.getMapScreenMarkers().size() == 6);
        main.findViewById(R.id.ll_show_list).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getLatestPopupWindow());

        setDeviceLocation(31.8206, 117.2272);
        main.findViewById(R.id.ll_show_list).performClick();
        idleUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
    }

    @Test
    public void withNoStoredUserTheMapPageGetsAnEmptyUserId() throws Exception {
        // With an empty stored user, the map page url ends with an empty ssoUserId instead of the
        // load failing.
        AppSharedPreference.getInstance().setUser("");
        setDeviceLocation(31.8206, 117.2272);
        open();
        idleUntil(() -> map.getMapScreenMarkers().size() == 6);
        main.findViewById(R.id.ll_vector_graph).performClick();
        android.view.ViewGroup graph = main.findViewById(R.id.ll_vector_graph_container);
        String page = shadowOf((android.webkit.WebView) graph.getChildAt(0)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("&ssoUserId="));
    }

    @Test
    public void withoutAFixTheTabSaysSoAndAnEmptyListShowsNoMarkers() throws Exception {
        // No device location is set, so locating fails, a failure toast appears and the map holds
        // no markers.
        open();
        idleUntil(() -> "定位失败".equals(latestToastText()));
        assertEquals(0, map.getMapScreenMarkers().size());
    }
}
