/*
 * Declares how to show a ProgressDialog wait indicator, with optional message text, resource or
 * cancelability, and how to hide it.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.app.ProgressDialog;

/**
 * 各种提示框接口
 */
public interface DialogControl {

    ProgressDialog showWaitDialog();

    ProgressDialog showWaitDialog(int resid);

    ProgressDialog showWaitDialog(String message);

    ProgressDialog showWaitDialog(String message, boolean cancel);

    void hideWaitDialog();
}
