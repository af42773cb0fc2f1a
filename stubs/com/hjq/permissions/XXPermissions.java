/*
 * Replacement for XXPermissions (com.hjq.permissions, not served here): checks the asked
 * permissions: all held is onGranted; else the missing ones are requested from the activity and
 * reported to onDenied (doNotAskAgain when no rationale would be shown); startPermissionActivity
 * opens the app's settings page.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    public static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            boolean never = true;
            // This is checked before the request, so a permission that was never asked for also
            // counts as do-not-ask-again here.
            for (String p : denied) never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
            // onDenied runs at once, before the user answers, and a grant made in the dialog is
            // never reported; the library reports the user's answer once it arrives.
            callback.onDenied(denied, never);
        } else {
            callback.onDenied(denied, false);
        }
    }

    /**
     * The permissions are ignored, and the app details page always opens.
     */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
