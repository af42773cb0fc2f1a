/* Replacement for the FilePicker library's LogUtils (com.app.filepicker, not served here). */
package com.app.filepicker.util;

import android.util.Log;

public class LogUtils {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
