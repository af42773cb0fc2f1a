/*
 * Stand-in for the Umeng share SDK's sign-in (com.umeng.socialize, not served here). Signing in
 * through WeChat needs WeChat and its servers, which are not rebuilt: getPlatformInfo reports
 * onStart, then onError, saying whether the platform's app is missing or the sign-in service is.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context.getApplicationContext());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            installed = false;
        }
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(installed
                ? "sign-in through " + platform + " is not available here" : platform + " is not installed"));
    }
}
