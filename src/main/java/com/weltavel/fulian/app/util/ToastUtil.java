/*
 * Shows toasts from anywhere in the app through a Context stored by init, which must run first.
 * Most overloads resolve a string resource or fill in defaults, then funnel into showToast(String,
 * int, int, int). That method hands message, gravity and duration to SimplexToast and does nothing
 * while no Context is stored. showToast(Activity, String) and showToast(String) also check the
 * calling thread and move the work to the main thread when needed; the latter uses the platform
 * Toast directly.
 */
package com.weltavel.fulian.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.weltavel.fulian.app.widget.SimplexToast;

/**
 *
 *  显示吐司
 *     1.系统自带的吐司的初始化，只需要在Application的onCreate()初始化就可以了。
 *     2.显示Toast时使用初始化时传入的Context对象（此处封装为了可以在任意线程显示吐司）
 */
public final class ToastUtil {
    private static ToastUtil mInstance;
    private static Context sContext;

    /**
     * Creates the instance once; each call overwrites sContext, which every method uses for
     * strings and toasts.
     */
    public static void init(Context context) {
        if (mInstance == null) {
            mInstance = new ToastUtil();
        }
        sContext = context;
    }

    public static ToastUtil getInstance() {
        return mInstance;
    }


    /** =================   显示 Toast 提示   ================= **/

    public static void showToast(final int resId) {
        // Resource overloads pass through the three-argument form to Gravity.CENTER, so
        // showToast(resId) ends as a long, centred toast.
        showToast(resId, Toast.LENGTH_LONG, 0);
    }

    public static void showToast(final String message, final int offsetY) {
        // String overloads with an offset default to Gravity.BOTTOM, unlike the resource ones.
        showToast(message, Toast.LENGTH_LONG, offsetY, Gravity.BOTTOM);
    }

    public static void showToast(final int resId, final int offsetY) {
        showToast(resId, Toast.LENGTH_LONG, offsetY);
    }

    public static void showToast(final int resId, final int duration, final int offsetY) {
        showToast(resId, duration, offsetY, Gravity.CENTER);
    }

    /**
     * 展示吐司
     *
     * @param message         消息内容
     * @param duration        显示时长
     * @param offsetY         Y轴偏移量
     * @param gravity         位置
     */
    public static void showToast(final String message, final int duration, final int offsetY, final int gravity) {
        if (sContext != null) {
            SimplexToast.show(sContext, message, gravity, duration);
        }
    }

    /**
     * 展示吐司
     */
    public static void showToast(Context context, final String message) {
        // Always a short, centred toast built from sContext.
        if (sContext != null) {
            SimplexToast.show(sContext, message, Gravity.CENTER, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 展示吐司
     */
    public static void showToast(final int message, final int duration, final int offsetY, final int gravity) {
        if (sContext != null) {
            showToast(sContext.getString(message), duration, offsetY, gravity);
        }
    }

    /**
     * 展示吐司
     */
    public static void showToastShort(final String message) {
        if (sContext != null) {
            showToast(message, Toast.LENGTH_SHORT, 0, Gravity.BOTTOM);
        }
    }

    /**
     * 展示吐司
     */
    public static void showToastShort(final int message) {
        if (sContext != null) {
            showToast(sContext.getString(message), Toast.LENGTH_SHORT, 0, Gravity.CENTER);
        }
    }

    /**
     * 展示吐司
     */
    public static void showToastShort(final int message, final Object... args) {
        // getString formats the resource with args before showing, so sContext must already be set
        // by init.
        showToast(sContext.getString(message, args), Toast.LENGTH_SHORT, 0, Gravity.BOTTOM);
    }

    /**
     * 展示吐司
     */
    public static void showToast(final int message, final int duration, final int offsetY, final int gravity, final Object... args) {
        showToast(sContext.getString(message, args), duration, offsetY, gravity);
    }


    public static void showToast(final Activity mContext, final String messages){

        // 获取当前线程名称
        String threadName = Thread.currentThread().getName();
        // The thread is judged by its name: one named "main" shows directly, and any other posts
        // the toast to the activity's UI thread with runOnUiThread.
        if ("main".equals(threadName)) {
            // 主线程中操作 Toast
            showToast(messages, Toast.LENGTH_LONG, 0, Gravity.CENTER);

        } else {
            // 非主线程
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(messages, Toast.LENGTH_LONG, 0, Gravity.CENTER);
                }
            });

        }
    }



    public static void showToast(final String message) {

        Looper mainLooper = Looper.getMainLooper();
        // Compares with the main looper's thread rather than a name; off the main thread the
        // posted runnable re-enters this method, which then takes the else branch.
        if (mainLooper.getThread() != Thread.currentThread()) {
            // A worker thread hands the toast to the main thread and returns at once.
            new Handler(mainLooper).post(new Runnable() {
                @Override
                public void run() {
                    showToast(message);
                }
            });
        }
        else {
            // This path uses the platform Toast rather than SimplexToast: long duration, centred
            // with zero offsets.
            Toast toast = Toast.makeText(sContext, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


    }

}
