/*
 * Gives the full display height in pixels, system bar areas included, by asking the default
 * display for its real size through the application context.
 */
package com.weltavel.fulian.app.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.weltavel.fulian.app.base.BaseApplication;

/**
 * 屏幕真实尺寸（含状态栏与导航栏）
 */
public class WindowDispaly {

    public static int getRealHeight() {
        WindowManager wm = (WindowManager) BaseApplication.context().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }
}
