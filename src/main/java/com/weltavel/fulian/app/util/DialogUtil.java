/*
 * Shows and hides three kinds of dialog: confirm dialogs that are returned to the caller, one
 * loading HUD held in a static field, and one picture-loading dialog tied to an Activity. Only the
 * latest HUD and the latest picture dialog are tracked. Each show therefore replaces the dialog
 * that the matching dismiss method will close.
 */
package com.weltavel.fulian.app.util;

import android.app.Activity;
import android.content.Context;

import com.weltavel.fulian.app.widget.dialog.CommonConfirmDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.dialog.PictureLoadingDialog;

/**
 * @describe 加载框显示/关闭工具类
 */
public class DialogUtil {

    /**
     * Holds only the most recent HUD; dimissLoading dismisses it but leaves the reference in
     * place.
     */
    public static KProgressHUD kProgressHUD;

    public static CommonConfirmDialog showCommonConfirmDialog(Context context, int type, String title, String message, CommonConfirmDialog.DialogItemClickListener onDialogItemClickListener){
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog(context, type, title, message);
        commonConfirmDialog.setOnDialogItemClickListener(onDialogItemClickListener);
        commonConfirmDialog.show();
        return commonConfirmDialog;
    }

    public static CommonConfirmDialog showCommonConfirmDialog(Context context, int type, String title, String message, String okText, String cancelText, CommonConfirmDialog.DialogItemClickListener onDialogItemClickListener){
        // The constructor takes title, cancelText, message, okText in that order, which differs
        // from this method's parameter order.
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog(context, type, title, cancelText, message, okText);
        commonConfirmDialog.setOnDialogItemClickListener(onDialogItemClickListener);
        commonConfirmDialog.show();
        return commonConfirmDialog;
    }


    public static void showLoading(Context context){
        // Each overload dismisses a visible HUD first, so a replaced one is never left on screen.
        if (kProgressHUD != null && kProgressHUD.isShowing()){
            kProgressHUD.dismiss();
        }
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    public static void showLoading(Context context, String label){
        // Dismisses the previous HUD whether or not it is showing, then replaces the field with
        // the new one.
        dimissLoading();
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(label)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    public static void showLoading(Context context, boolean isCancellable){
        dimissLoading();
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(isCancellable)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }


    /**
     * Kept between calls so dismissDialog can close the dialog that showPleaseDialog opened.
     */
    private static PictureLoadingDialog mLoadingDialog = null;

    public static void showPleaseDialog(Activity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                // The dialog is kept while the same Activity asks again; another Activity gets a
                // new one, so the first Activity's window is not used after it finished.
                if (mLoadingDialog == null || mLoadingDialog.getOwnerActivity() != activity) {
                    mLoadingDialog = new PictureLoadingDialog(activity);
                    mLoadingDialog.setOwnerActivity(activity);
                }
                // A dialog that is already showing is dismissed and shown again rather than
                // stacked.
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            // Failures to show are printed and ignored, so callers get no error.
            e.printStackTrace();
        }
    }

    /**
     * 关闭对话框
     *
     * @param activity 当前页面
     */
    public static void dismissDialog(Activity activity) {
        // The activity argument only gates the call: the held dialog is closed whichever Activity
        // owns it, and nothing happens once the Activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            try {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                // After a failed dismiss the reference is dropped, so the next showPleaseDialog
                // builds a new dialog.
                mLoadingDialog = null;
                e.printStackTrace();
            }
        }
    }

    public static void dimissLoading(){
        if (kProgressHUD != null){
            kProgressHUD.dismiss();
        }
    }
}
