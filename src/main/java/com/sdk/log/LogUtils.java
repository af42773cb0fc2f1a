/*
 * Logs at debug level only when the flag is TRUE; null counts as off.
 */
package com.sdk.log;

import android.util.Log;

public class LogUtils {

    public static void log(String tag, String msg, Boolean debug) {
        if (Boolean.TRUE.equals(debug)) {
            Log.d(tag, msg);
        }
    }
}
