package com.weltavel.fulian.app;

import android.content.Context;

import com.weltavel.fulian.app.base.BaseApplication;

/**
 * 应用入口
 */
public class UseCarApplication extends BaseApplication {

    private static UseCarApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Context getInstance() {
        return sInstance;
    }
}
