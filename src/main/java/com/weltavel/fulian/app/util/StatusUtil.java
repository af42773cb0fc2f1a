/*
 * Applies ImmersionBar status-bar settings to a page passed as Object. An androidx Fragment is
 * checked first, then an Activity; any other value, null included, is ignored. Each method builds
 * one ImmersionBar chain for the page and ends it with init(), which applies the configured
 * settings.
 */
package com.weltavel.fulian.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

public class StatusUtil {
    private static StatusUtil mInstance;
    private static Context sContext;

    /**
     * Creates the instance on the first call only; later calls just replace sContext, and
     * getInstance returns null until init has run.
     */
    public static void init(Context context) {
        if (mInstance == null) {
            mInstance = new StatusUtil();
        }
        sContext = context;
    }

    public static StatusUtil getInstance() {
        return mInstance;
    }


    /**
     *  根据传入的页面（Fragment 或 Activity），设置透明状态栏并使用深色字体
     */
    public static void setStatusBarTransparent(Object page) {
        // The same chain is written twice because ImmersionBar.with needs the concrete Fragment or
        // Activity type.
        if(page instanceof Fragment) {
            ImmersionBar.with((Fragment) page)
                    .transparentStatusBar() //透明状态栏，不写默认透明色
                            .statusBarDarkFont(true)
                    .init();  //必须调用方可应用以上所配置的参数
        } else if(page instanceof Activity) {
            ImmersionBar.with((Activity)page)
                    .transparentStatusBar() //透明状态栏，不写默认透明色
                            .statusBarDarkFont(true)
                    .init();  //必须调用方可应用以上所配置的参数

        }
    }

    /**
     * 设置透明状态栏，并用传入的view作为状态栏占位视图
     */
    public static void setStatusBarView(Object page, View statusBarView) {
        // Transparent bar with statusBarView as the placeholder view; no font colour is chosen
        // here, unlike setStatusBarTransparent, which forces dark font.
        if(page instanceof Fragment) {
            ImmersionBar.with((Fragment) page)
                    .transparentStatusBar() //透明状态栏，不写默认透明色
                    .statusBarView(statusBarView)      //根据传进来的view重新设置状态栏占位视图
                    .init();  //必须调用方可应用以上所配置的参数
        } else if(page instanceof Activity) {
            ImmersionBar.with((Activity)page)
                    .transparentStatusBar() //透明状态栏，不写默认透明色
                    .statusBarView(statusBarView)      //根据传进来的view重新设置状态栏占位视图
                    .init();  //必须调用方可应用以上所配置的参数

        }
    }


    /**
     * Sets a solid colour and applies dark font only when needDarkFont is true; the bar is not
     * made transparent.
     */
    public static void setStatusBarColor(Object page, int statusBarColor, boolean needDarkFont) {
        if(page instanceof Fragment) {
            ImmersionBar.with((Fragment) page)
                        .statusBarColor(statusBarColor)
                        .statusBarDarkFont(needDarkFont)
                        .init();  //必须调用方可应用以上所配置的参数
        } else if(page instanceof Activity) {
            ImmersionBar.with((Activity) page)
                        .statusBarColor(statusBarColor)
                        .statusBarDarkFont(needDarkFont)
                        .init();  //必须调用方可应用以上所配置的参数
        }
    }

}
