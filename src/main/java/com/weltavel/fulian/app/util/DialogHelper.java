/*
 * Builds two kinds of confirm dialog. One is the app's own CommonConfirmDialog wired to a confirm
 * callback; the other is a platform AlertDialog.Builder preset with title, message, buttons and
 * cancelability, which the caller creates and shows.
 */
package com.weltavel.fulian.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.weltavel.fulian.app.widget.dialog.CommonConfirmDialog;

/**
 * 通用提示框
 */
public class DialogHelper {

    /**
     * 确认/取消提示框，确认时执行 onConfirm 并关闭；需调用 show() 显示
     */
    public static CommonConfirmDialog createCommonDialog(Context context, String title, String message, final View.OnClickListener onConfirm) {
        final CommonConfirmDialog dialog = new CommonConfirmDialog(context, CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, title, message);
        dialog.setOnDialogItemClickListener(new CommonConfirmDialog.DialogItemClickListener() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before onConfirm runs, and the listener receives a null
                // View, so it must not rely on its argument.
                dialog.dismiss();
                onConfirm.onClick(null);
            }

            @Override
            public void onCancel() {
            }
        });
        return dialog;
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message, String positiveText,
                                                       String negativeText, boolean cancelable,
                                                       DialogInterface.OnClickListener positiveListener,
                                                       DialogInterface.OnClickListener negativeListener) {
        // Returns the builder rather than a dialog, so callers can still adjust it and must call
        // create or show; a null listener leaves that button only closing the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
    }
}
