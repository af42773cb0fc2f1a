/*
 * Shows the dialog_nearby_women_vector_graph_info layout exactly as inflated, in a centred,
 * cancelable window four-fifths of the screen wide, with no views looked up and no listeners
 * wired. The constructors only copy title, msg and type into fields. The listener and confirm-text
 * accessors just store and return values.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.util.DimenUtil;

/**
 * 自定义对话框
 */
public class NearbyWomenVectorGraphInfoDialog extends BaseDialog {

    private DialogItemClickListener onDialogItemClickListener;

    private String msg;
    private String title;
    private int type;

    public static int TYPE_DIALOG_CONFRIIM=0;
    public static int TYPE_DIALOG_SINGLE=1;

    private String singleConfrimText;

    public NearbyWomenVectorGraphInfoDialog(Context context) {
        super(context);
    }

    public NearbyWomenVectorGraphInfoDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
    }

    /**
     * Copies the arguments into fields; none of them is written into the inflated layout.
     */
    public NearbyWomenVectorGraphInfoDialog(Context context, int type, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.type = type;
    }

    @Override
    public View setContentView() {
        // Inflating with a null parent drops the root's layout size, which is why the window
        // attributes are set next.
        View contentView = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        getWindow().setContentView(contentView);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The integer product comes first: a 720 px screen gives 720*4/5 = 576 px.
        params.width = DimenUtil.getScreenWidth(getContext()) *4/ 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // The back key closes the dialog.
        setCancelable(true);
        return contentView;
    }

    @Override
    public void setViewBehavior(View contentView) {
        // The dialog shows the layout as inflated.

    }

    @Override
    public BaseDialog bindData(Object data) {
        // Ignores data and returns this; nothing in the layout depends on bound data.
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_nearby_women_vector_graph_info;
    }


    public interface DialogItemClickListener {
        void onConfirm();

        void onCancel();
    }

    public DialogItemClickListener getOnDialogItemClickListener() {
        return onDialogItemClickListener;
    }

    public void setOnDialogItemClickListener(DialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public String getSingleConfrimText() {
        return singleConfrimText;
    }

    public void setSingleConfrimText(String singleConfrimText) {
        this.singleConfrimText = singleConfrimText;
    }
}
