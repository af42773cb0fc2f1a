/*
 * Wraps one private SharedPreferences file, named in the protected constructor so each subclass
 * fixes its own file, with typed put and get methods. Writes use apply, which updates memory at
 * once and saves to disk in the background, so a get right after a put already sees the new value.
 */
package com.weltavel.fulian.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写基类
 */
public class SharedPreferenceUtil {

    private final SharedPreferences preferences;

    protected SharedPreferenceUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
