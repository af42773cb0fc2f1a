/*
 * Shows a non-cancelable loading dialog, four fifths of the screen wide, whose image runs an
 * animation loaded from resources. setContentView inflates the layout, installs it on the window
 * and sizes the window. setViewBehavior then finds the image in the given view and starts the
 * animation on it. The constructors store a title, a message and a type, and the listener and
 * single-button text are held through accessors.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.util.DimenUtil;

public class WebLoadingDialog extends BaseDialog {

    /**
     * Type codes; the four-argument constructor stores one of them in type.
     */
    public static int TYPE_DIALOG_CONFRIIM = 0;
    public static int TYPE_DIALOG_SINGLE = 1;

    private DialogItemClickListener onDialogItemClickListener;
    private String title;
    private String msg;

    private int type;
    private String singleConfrimText;
    private ImageView loadingView;

    public WebLoadingDialog(Context context) {
        super(context);
    }

    public WebLoadingDialog(Context context, int type, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.type = type;
    }

    public WebLoadingDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
    }

    @Override
    public View setContentView() {

        View view = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        getWindow().setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The multiply runs before the divide, so a 1080 px screen gives 1080 * 4 / 5 = 864 px,
        // and integer division drops any remainder.
        params.width = DimenUtil.getScreenWidth(getContext()) * 4 / 5;
        // WRAP_CONTENT lets the height follow the layout instead of the screen.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // Back presses and outside taps do not close the dialog, so whoever shows it must dismiss
        // it when loading ends.
        setCancelable(false);
        return view;
    }

    @Override
    public void setViewBehavior(View view) {
        loadingView = view.findViewById(R.id.loadingView);
        // The animation starts as soon as the view behavior is set; the animation resource decides
        // its duration and repetition.
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_load_animation);
        loadingView.startAnimation(operatingAnim);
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

    @Override
    public BaseDialog bindData(Object target) {
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_loading;
    }

    public interface DialogItemClickListener {
        void onConfirm();

        void onCancel();
    }


}
