/*
 * Decides whether the bottom navigation bar is showing for the activity behind a context.
 */
package com.weltavel.fulian.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * 导航栏
 */
public class BarUtils {

    /**
     * 底部导航栏是否显示
     */
    public static boolean isShowNavBar(Context context) {
        // Unwraps ContextWrapper layers until an Activity is reached; any other kind of context
        // gives false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return false;
        View decor = ((Activity) context).getWindow().getDecorView();
        // True only when the hide-navigation flag is clear and the real display height from
        // WindowDispaly is greater than the app's usable height.
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                && WindowDispaly.getRealHeight() > context.getResources().getDisplayMetrics().heightPixels;
    }
}
