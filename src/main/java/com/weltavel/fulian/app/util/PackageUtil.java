/*
 * Finds out whether apps are installed by asking the package manager for their info, and sends the
 * user to an app store page for a package. checkMapInstalled is true as soon as one of three map
 * packages is found and stops at the first hit. A missing store app gives a toast instead of a
 * crash.
 */
package com.weltavel.fulian.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.weltavel.fulian.app.constant.Constant;

/**
 * 应用安装检查与应用市场跳转
 */
public class PackageUtil {

    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic info; NameNotFoundException means the package is not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 是否安装了任一地图应用（腾讯、百度、高德）
     */
    public static boolean checkMapInstalled(Context context) {
        return checkAppInstalled(context, Constant.PN_TENCENT_MAP) || checkAppInstalled(context, Constant.PN_BAIDU_MAP)
                || checkAppInstalled(context, Constant.PN_GAODE_MAP);
    }

    public static void openApplicationMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // This flag lets a non-activity context, such as the application, start the store screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("未找到应用商店");
        }
    }

    public static void openApplicationMarket(Context context, String packageName, String toast) {
        ToastUtil.showToast(toast);
        openApplicationMarket(context, packageName);
    }
}
