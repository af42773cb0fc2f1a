/*
 * Stores the running Application in a static field on create, so context() and get() can reach it
 * without a Context argument; get reads booleans from the app_config preferences.
 */
package com.weltavel.fulian.app.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用基类：持有全局 Context 与应用级配置
 */
public class BaseApplication extends Application {

    private static final String PREF_NAME = "app_config";

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Context context() {
        return sInstance;
    }

    private static SharedPreferences getPreferences() {
        // Called before onCreate, sInstance is still null.
        return sInstance.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean get(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }
}
