/*
 * Builds a centered confirmation dialog that shows a message with either one confirm button or a
 * confirm and cancel pair, chosen by type. Constructors store the texts and type. setContentView
 * inflates the layout and sizes the window. setViewBehavior fills in the message, picks which
 * buttons to show and wires their clicks to DialogItemClickListener. Constructors without a type
 * leave it at 0, which matches TYPE_DIALOG_CONFRIIM, so they give the two-button form.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.util.DimenUtil;

public class CommonConfirmDialog extends BaseDialog {
    public static int TYPE_DIALOG_SINGLE = 1;
    public static int TYPE_DIALOG_CONFRIIM = 0;
    private String title;
    private String msg;
    private int type;
    private DialogItemClickListener onDialogItemClickListener;
    private String cancelTxt;
    private String confrimTxt;
    private String singleConfrimText;

    public CommonConfirmDialog(Context context) {
        super(context);
    }

    public CommonConfirmDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
    }

    public CommonConfirmDialog(Context context, int type, String title,
                               String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.type = type;
    }

    public CommonConfirmDialog(Context context, int type, String title, String msg, String confrimTxt, String cancelTxt) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.type = type;
        this.cancelTxt = cancelTxt;
        this.confrimTxt = confrimTxt;
    }

    @Override
    public View setContentView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(generateContentViewId(),
                null);
        getWindow().setContentView(dialogView);
        getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Width example: a 720-pixel screen gives 720 * 4 / 5 = 576. Height wraps the content.
        lp.width = DimenUtil.getScreenWidth(getContext()) * 4 / 5; // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Not cancelable, so back presses and outside touches do not close it; only the button
        // handlers below call dismiss.
        setCancelable(false);

        return dialogView;
    }

    @Override
    public void setViewBehavior(View view) {
        // Views are looked up in the passed view, which must hold the dialog_common_confirm
        // layout. bt_cancel is fetched here but only wired in the two-button branch.
        TextView tv_msg = view.findViewById(R.id.tv_content);
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        // A null or empty message hides the content text entirely.
        if (TextUtils.isEmpty(msg)) {
            tv_msg.setVisibility(View.GONE);
        } else {
            tv_msg.setText(msg);
        }
        if (type == TYPE_DIALOG_SINGLE) {
            TextView bt_confrim = view
                    .findViewById(R.id.bt_single_confrim);
            view.findViewById(R.id.ll_confrim_btn).setVisibility(View.GONE);
            bt_confrim.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confrimTxt)) {
                bt_confrim.setText(confrimTxt);
            }
            // With a listener set, confirm only calls onConfirm and the listener must dismiss;
            // without one, the button just closes the dialog.
            bt_confrim.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onDialogItemClickListener != null) {
                        onDialogItemClickListener.onConfirm();
                    } else {
                        dismiss();
                    }
                }
            });
            // Runs after the confrimTxt check, so singleConfrimText wins when both are set. It
            // must be set before setViewBehavior runs to have any effect.
            if (!TextUtils.isEmpty(singleConfrimText)) {
                bt_confrim.setText(singleConfrimText);
            }
        } else {

            TextView bt_confrim = view.findViewById(R.id.bt_confrim);
            // Two-button mode shows the button row and hides the single button, the reverse of the
            // branch above.
            view.findViewById(R.id.ll_confrim_btn).setVisibility(View.VISIBLE);
            view.findViewById(R.id.bt_single_confrim).setVisibility(View.GONE);

            if (!TextUtils.isEmpty(confrimTxt)) {
                bt_confrim.setText(confrimTxt);
            }
            if (!TextUtils.isEmpty(cancelTxt)) {
                bt_cancel.setText(cancelTxt);
            }
            bt_confrim.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Here confirm never dismisses, even with no listener set.
                    if (onDialogItemClickListener != null) {
                        onDialogItemClickListener.onConfirm();
                    }
                }
            });
            bt_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onDialogItemClickListener != null) {
                        onDialogItemClickListener.onCancel();
                    }
                    // Cancel always dismisses, after the listener's onCancel if one is set.
                    dismiss();
                }
            });

        }
    }

    public DialogItemClickListener getOnDialogItemClickListener() {
        return onDialogItemClickListener;
    }

    public void setOnDialogItemClickListener(
            DialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    @Override
    public BaseDialog bindData(Object item) {
        // The item is ignored; all content comes from the constructor arguments and setters.
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_common_confirm;
    }

    public interface DialogItemClickListener {
        void onConfirm();

        void onCancel();
    }

    public String getSingleConfrimText() {
        return singleConfrimText;
    }

    public void setSingleConfrimText(String singleConfrimText) {
        this.singleConfrimText = singleConfrimText;
    }
}
