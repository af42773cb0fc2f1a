/*
 * Shows toasts with the app's own layout and keeps at most one: each new message cancels the toast
 * still on screen. Calls from other threads are posted to the main thread and run there.
 */
package com.weltavel.fulian.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weltavel.fulian.R;

/**
 * 单例 Toast：新消息替换正在显示的消息
 */
public class SimplexToast {

    private static Toast mToast;

    public static Toast show(final Context context, final String message, final int gravity, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, message, gravity, duration);
                }
            });
            // Off the main thread this returns the previous toast or null, because the new toast
            // is made later by the posted call.
            return mToast;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_base_toast, null);
        ((TextView) view.findViewById(R.id.title_tv)).setText(message);
        mToast = new Toast(context);
        mToast.setView(view);
        mToast.setDuration(duration);
        mToast.setGravity(gravity, 0, 0);
        mToast.show();
        return mToast;
    }
}
