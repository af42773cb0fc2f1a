/*
 * Static helpers that show, hide and query the soft keyboard through the system
 * InputMethodManager. The EditText-based methods get the service from a caller-supplied Context
 * and target that field. The Activity-based ones work from the activity's window and its decor
 * view. No state is kept between calls.
 */
package com.weltavel.fulian.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 描述：【EditText显示/隐藏键盘】
 */
public class KeybordsUtil {
    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);

        // 这种方法弹出软键盘时，光标会在editText中闪烁
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the EditText, so the field must be attached to a window for the
        // hide to reach it; flags 0 means no hide conditions are added.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 当前软键盘以弹出
     */
    public static boolean isSoftInputShow(Activity act) {
        // 虚拟键盘隐藏 判断view是否为空
        if (act.getWindow().peekDecorView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            // True only when both checks hold: the input method manager reports active and the
            // window currently has a focused view.
            if (inputMethodManager.isActive() && act.getWindow().getCurrentFocus() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏虚拟键盘
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView does not create the decor, so before the window has one v is null and
        // nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if (null != v)
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
