/*
 * Answers two device questions: whether a network connection is up, with an optional toast when it
 * is not, and whether the device has the WebView feature.
 */
package com.weltavel.fulian.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weltavel.fulian.app.base.BaseApplication;

/**
 * 设备状态
 */
public class TDevice {

    /**
     * @param showToast 无网络时是否提示
     */
    public static boolean hasInternet(boolean showToast) {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && showToast) {
            ToastUtil.showToast("网络连接失败，请检查网络");
        }
        return connected;
    }

    public static boolean hasWebView(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }
}
