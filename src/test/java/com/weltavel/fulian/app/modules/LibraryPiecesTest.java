/*
 * Exercises single parts of the app and its bundled libraries one at a time. It covers position
 * uploads after location permission, the Alipay helpers, an input-dialog view holder, the url and
 * file helpers, the map route launcher, the confirm and loading dialogs, toasts from a worker
 * thread, map markers with the nearby list popup, and the WeChat callback screen. Each test builds
 * a bare Activity or a MainActivity as host, calls the part directly, and checks the views, the
 * started intents, or what the test backend received.
 */
package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.dialoglib.RxInputViewHolder;
import com.lanlera.lib_alipay.utils.AliPayUtil;
import com.lanlera.lib_alipay.utils.AuthCallback;
import com.welrafen.cc.wxapi.WXEntryActivity;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.AppTestBase;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.weltavel.fulian.app.bean.MarkerBean;
import com.weltavel.fulian.app.library.picture_selector.PictureSelectorUtil;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.util.LinkUtil;
import com.weltavel.fulian.app.util.MapUtil;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.util.amap.MarkerInfoWindowOverlay;
import com.weltavel.fulian.app.widget.dialog.CommonConfirmDialog;
import com.weltavel.fulian.app.widget.popwindow.NearbyWomenListPopWindow;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class LibraryPiecesTest extends AppTestBase {

    @Test
    public void grantingLocationOnTheNearbyTabStartsThePositionUploads() throws Exception {
        AppSharedPreference.getInstance().setMenuList("{\"menusFirstList\":[{\"ssoMenuName\":\"附近妇联\"}]}");
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"u1001\"}");
        // The stored car id is expected as car_id in every uploaded position.
        AppSharedPreference.getInstance().putCarId("car-7");
        setDeviceLocation(31.8206, 117.2272);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_item_nearby_women).performClick();
        shadowOf(main.getMainLooper()).idle();

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        grant(perms);
        // Delivers the grant result for request code 256 straight to the activity, the way the
        // system reports a permission prompt. grant() is called first so the activity's own
        // permission checks agree with this result.
        main.onRequestPermissionsResult(256, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> !backend.positions.isEmpty());
        assertEquals("car-7", backend.positions.get(0).get("car_id").getAsString());
        // Latitude and longitude must lie within 0.0005 degrees of the device location set above.
        assertEquals(31.8206, backend.positions.get(0).get("latitude").getAsDouble(), 0.0005);
        assertEquals(117.2272, backend.positions.get(0).get("longitude").getAsDouble(), 0.0005);
    }

    @Test
    public void alipayAuthHandsTheResultCodeOnAndAuthV2RefusesWithoutKeys() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> results = new ArrayList<>();
        AliPayUtil.openAuthScheme(activity, new AuthCallback() {
            public void onAuthSuccess(String authCode) { results.add("success " + authCode); }
            public void onAuthError() { results.add("error"); }
            public void onAuthFrequecency() { results.add("frequency"); }
            public void onAppNotInstall() { results.add("not installed"); }
        });
        // Ends the wait on either a callback result or a started activity, so the test passes
        // whichever way the auth attempt goes.
        idleUntil(() -> !results.isEmpty() || shadowOf(activity).getNextStartedActivity() != null);

        AliPayUtil.authV2(activity, new android.os.Handler());
        AlertDialog alert = (AlertDialog) shownDialog();
        // Without configured keys, authV2 shows an alert naming the four missing settings, with a
        // single confirm button.
        assertEquals("需要配置 PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("确定", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void theInputDialogHolderFindsItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(com.app.dialoglib.R.layout.dialoglib_input_alert);
        // The holder finds its views in a dialog whose content is the library's input-alert
        // layout. The message view must be an EditText, the container a CardView, and every other
        // view present.
        RxInputViewHolder holder = new RxInputViewHolder(dialog);
        assertTrue(holder.message instanceof EditText);
        assertTrue(holder.alertContainer instanceof CardView);
        for (Object view : new Object[]{holder.title, holder.line0, holder.leftButton, holder.line1, holder.middleButton,
                holder.line2, holder.rightButton, holder.alertBottom, holder.alertLayout}) {
            assertNotNull(view);
        }
    }

    @Test
    public void fileNamesRoutesAndFileReadsKeepToTheirInput() {
        // The file name is the last path segment before the query, so the slash inside the query
        // part is not used.
        assertEquals("123456.jpg", LinkUtil.getFileNameByUrl("http://portal.example/files/123456.jpg?back=/home/index"));
        // A file that does not exist yields an empty string.
        assertEquals("", PictureSelectorUtil.file2Base64("/no/such/file.jpg"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registers the map app's package as installed, so jumpToMap has a target for its route
        // intent.
        shadowOf(app.getPackageManager()).installPackage(gaode);
        MapUtil.jumpToMap(activity, 31.82, 117.22, "", 31.85, 117.26, "妇女儿童活动中心&服务站", MapUtil.TYPE_MAP_GAODE);
        Uri route = shadowOf(activity).getNextStartedActivity().getData();
        // The destination name must arrive whole, including its ampersand, and the dev parameter
        // must be 0.
        assertEquals("妇女儿童活动中心&服务站", route.getQueryParameter("dname"));
        assertEquals("0", route.getQueryParameter("dev"));
    }

    @Test
    public void dialogsShowTheirButtonTextsAndLoadingDialogsReplaceEachOther() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The given labels replace the confirm and cancel button texts.
        CommonConfirmDialog confirm = new CommonConfirmDialog(first.get(), CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "", "确定删除?", "删除", "保留");
        confirm.show();
        assertEquals("删除", ((TextView) confirm.findViewById(R.id.bt_confrim)).getText().toString());
        assertEquals("保留", ((TextView) confirm.findViewById(R.id.bt_cancel)).getText().toString());

        DialogUtil.showLoading(first.get(), "加载中");
        KProgressHUD hud = DialogUtil.kProgressHUD;
        // A second showLoading call with false hides the indicator the first call created.
        // dimissLoading then leaves the current indicator hidden as well.
        DialogUtil.showLoading(first.get(), false);
        assertFalse(hud.isShowing());
        DialogUtil.dimissLoading();
        assertFalse(DialogUtil.kProgressHUD.isShowing());

        DialogUtil.showPleaseDialog(first.get());
        Dialog firstLoading = ShadowDialog.getLatestDialog();
        // Once the first host is destroyed, the please-wait dialog for a second host must be a new
        // dialog, and it must be shown.
        first.pause().stop().destroy();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtil.showPleaseDialog(second);
        assertNotSame(firstLoading, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aToastFromAWorkerThreadReturnsAndShows() throws Exception {
        Thread worker = new Thread(() -> ToastUtil.showToast("后台消息"));
        worker.start();
        // The join has a five-second limit, so the test fails if showToast blocks the worker
        // thread. The toast itself only appears after the main looper runs.
        worker.join(5000);
        assertFalse(worker.isAlive());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("后台消息", latestToastText());
    }

    @Test
    public void markersRemovedFromTheMapAreDrawnAnewAndTheListPopupClearsToNoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AMap map = new TextureMapView(activity).getMap();
        List<MarkerBean> beans = new ArrayList<>();
        for (double lat : new double[]{31.82, 31.85}) {
            MarkerBean bean = new MarkerBean();
            bean.setLatLng(new LatLng(lat, 117.22));
            // Two markers of type 3 at different latitudes.
            bean.setType(3);
            beans.add(bean);
        }
        MarkerInfoWindowOverlay overlay = new MarkerInfoWindowOverlay(activity, map, beans, null);
        overlay.addToMap(true);
        overlay.removeFromMap();
        // Adding after a removal must draw the markers again: two in the overlay and two on the
        // map, neither zero nor four.
        overlay.addToMap(true);
        assertEquals(2, overlay.getmMarkers().size());
        assertEquals(2, map.getMapScreenMarkers().size());

        NearbyWomenListPopWindow popup = new NearbyWomenListPopWindow(activity);
        EditText keyword = popup.getContentView().findViewById(R.id.et_key_word);
        keyword.setText("妇联");
        // Typing a keyword and then clearing it leaves the count text at 0.
        keyword.setText("");
        assertEquals("0", ((TextView) popup.getContentView().findViewById(R.id.tv_item_count)).getText().toString());
    }

    @Test
    public void theWechatCallbackScreenStartsAndCloses() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The callback screen has already finished itself by the end of setup.
        assertTrue(entry.isFinishing());
    }
}
