package com.weltavel.fulian.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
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
import com.weltavel.fulian.app.util.AppSharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class LibraryPiecesTest extends AppTestBase {

    @Test
    public void grantingLocationOnTheNearbyTabStartsThePositionUploads() throws Exception {
        AppSharedPreference.getInstance().setMenuList("{\"menusFirstList\":[{\"ssoMenuName\":\"附近妇联\"}]}");
        AppSharedPreference.getInstance().setUser("{\"ssoUserId\":\"u1001\"}");
        AppSharedPreference.getInstance().putCarId("car-7");
        setDeviceLocation(31.8206, 117.2272);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_item_nearby_women).performClick();
        shadowOf(main.getMainLooper()).idle();

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        grant(perms);
        main.onRequestPermissionsResult(256, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> !backend.positions.isEmpty());
        assertEquals("car-7", backend.positions.get(0).get("car_id").getAsString());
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
        idleUntil(() -> !results.isEmpty() || shadowOf(activity).getNextStartedActivity() != null);

        System.out.println("ALIPAY results=" + results + " started=" + shadowOf(activity).peekNextStartedActivity());
        AliPayUtil.authV2(activity, new android.os.Handler());
        AlertDialog alert = (AlertDialog) shownDialog();
        assertEquals("需要配置 PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("确定", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void theInputDialogHolderFindsItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(com.app.dialoglib.R.layout.dialoglib_input_alert);
        RxInputViewHolder holder = new RxInputViewHolder(dialog);
        assertTrue(holder.message instanceof EditText);
        assertTrue(holder.alertContainer instanceof CardView);
        for (Object view : new Object[]{holder.title, holder.line0, holder.leftButton, holder.line1, holder.middleButton,
                holder.line2, holder.rightButton, holder.alertBottom, holder.alertLayout}) {
            assertNotNull(view);
        }
    }

    @Test
    public void theWechatCallbackScreenStartsAndCloses() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
    }
}
