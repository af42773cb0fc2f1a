/*
 * Sends a plain-text share intent limited to the Douyin package, and shows a toast when no
 * matching activity exists.
 */
package com.lanlera.lib_douyin.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * 分享链接到抖音
 */
public class DouYinUtil {

    private static final String PN_DOUYIN = "com.ss.android.ugc.aweme";

    public static void shareUrl(Activity activity, String url, String title, String desc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(PN_DOUYIN);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Text is desc, a space, then the url: desc "hi" with url u gives "hi u", and a null desc
        // leaves just the url.
        intent.putExtra(Intent.EXTRA_TEXT, (desc == null ? "" : desc + " ") + url);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "尚未安装抖音", Toast.LENGTH_SHORT).show();
        }
    }
}
