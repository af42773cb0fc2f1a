/*
 * Starts other screens and apps: an activity with or without extras, the phone dialer for a
 * number, and a link that opens in the Douyin app when it is installed. The dialer and Douyin
 * helpers show a toast and return early on a null or empty string, so callers need not check it
 * first.
 */
package com.weltavel.fulian.app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.weltavel.fulian.app.base.BaseApplication;
import com.weltavel.fulian.app.constant.Constant;

/**
 * 页面跳转
 */
public class IntentUtils {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(new Intent(context, cls).putExtras(bundle));
    }

    /**
     * 打开拨号界面
     */
    public static void call(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The dialer is started from the application context, not an activity, and such a start
        // needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.context().startActivity(intent);
    }

    /**
     * 用抖音打开链接，未安装抖音时用浏览器打开
     */
    public static void jumpDouYin(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("暂无抖音号");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without Douyin the intent names no package, so any app that handles the link, such as a
        // browser, may open it; if none does, the catch below shows a toast.
        if (PackageUtil.checkAppInstalled(activity, Constant.PN_DOUYIN)) {
            intent.setPackage(Constant.PN_DOUYIN);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("无法打开链接");
        }
    }
}
