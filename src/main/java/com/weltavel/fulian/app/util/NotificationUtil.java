/*
 * Tells whether the user allows this app's notifications and opens the system settings page where
 * they can be turned on.
 */
package com.weltavel.fulian.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtil {

    public static boolean isOpenNotify(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void goToSetNotify(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The settings screen reads this extra to pick which app's page to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
