/*
 * Thin wrappers over android.util.Log that write only when DEBUG is true and the tag and message
 * are non-empty; the one-argument forms use the fixed tag GroundLockLog.
 */
package com.weltavel.fulian.app.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    private static final String LOG_TAG = "GroundLockLog";
    /**
     * Has no initializer, so it starts false, and no method in this class assigns it.
     */
    private static boolean DEBUG;

    private LogUtil() {
    }

    public static void error(String log) {
        if (DEBUG && !TextUtils.isEmpty(log)) {
            Log.e(LOG_TAG, "" + log);
        }
    }

    public static void log(String log) {
        // 如果Debug开启
        if (DEBUG && !TextUtils.isEmpty(log)) {
            Log.i(LOG_TAG, log);
        }
    }

    public static void log(String tag, String log) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(log)) {
            Log.i(tag, log);
        }
    }

    public static void d(String log) {
        // Delegates with the default tag, so the same DEBUG and emptiness checks apply.
        d(LOG_TAG, log);
    }

    public static void d(String tag, String log) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(log)) {
            Log.d(tag, log);
        }
    }

    public static void e(String tag, String log) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(log)) {
            Log.e(tag, log);
        }
    }

    public static void i(String tag, String log) {
        if (DEBUG && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(log)) {
            Log.i(tag, log);
        }
    }
}
