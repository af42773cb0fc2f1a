/*
 * Shows a centered dialog that offers a picture choice, a video choice and a cancel button, sized
 * to the full screen width and height. onCreate inflates the layout, sets it as the content, sizes
 * the window and then calls initView to wire the three views, so the rows respond only after the
 * dialog has been created. A tap on either choice row goes to the DialogItemClickListener set by
 * the caller, if one is set. Cancel only dismisses the dialog.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.util.DimenUtil;

public class SelectPicVideoDialog extends BaseDialog {


    /**
     * Type codes passed as the second argument of DialogItemClickListener.onItemClick.
     */
    public static final int OPERATION_TYPE_RESUME = 0;
    public static final int OPERATION_TYPE_DELETE = 1;
    private double startPlaceLat;
    private double startPlaceLng;
    private double endPlaceLat;
    private double endPlaceLng;
    private View dialogView;
    private LinearLayout ll_select_pic, ll_select_video;
    private Button bt_cancel;
    private View.OnClickListener onClickListener;
    private DialogItemClickListener onDialogItemClickListener;
    private Context context;


    public SelectPicVideoDialog(Context context) {
        super(context, R.style.BoDialog);
        this.context = context;

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means the layout root's own layout params are not applied,
        // which is why the window size is set explicitly below.
        dialogView = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        setContentView(dialogView);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The multiply runs before the integer divide, so with * 5 / 5 the width equals the screen
        // width; a 1080 px screen stays 1080 px.
        params.width = DimenUtil.getScreenWidth(getContext()) * 5 / 5;
        // MATCH_PARENT makes the window fill the screen vertically as well as horizontally.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        setCancelable(true);
        // initView must run after setContentView, because its lookups go through the dialog's
        // findViewById, which searches only the content already set.
        initView(dialogView);
    }

    @Override
    public View setContentView() {
        return dialogView;
    }

    @Override
    public void setViewBehavior(View view) {

    }

    /**
     * Finds views through the dialog's findViewById rather than through the passed view, so it
     * only works once the content view is set.
     */
    public void initView(View view){

        ll_select_pic = findViewById(R.id.ll_select_pic);
        ll_select_video = findViewById(R.id.ll_select_video);
        bt_cancel = findViewById(R.id.bt_cancel);

        ll_select_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A tap before any listener is registered is ignored rather than throwing.
               if(onDialogItemClickListener != null){
                   onDialogItemClickListener.onItemClick(v,OPERATION_TYPE_RESUME);
               }
            }
        });

        ll_select_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogItemClickListener != null){
                    onDialogItemClickListener.onItemClick(v,OPERATION_TYPE_RESUME);
                }
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without calling the listener, so callers get no callback when the user
                // cancels.
                SelectPicVideoDialog.this.dismiss();
            }
        });

    }

    public DialogItemClickListener getOnDialogItemClickListener() {
        return onDialogItemClickListener;
    }

    /**
     * This can be set before or after the dialog is shown, because each click handler reads the
     * field when the tap happens.
     */
    public void setOnDialogItemClickListener(DialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public double getStartPlaceLat() {
        return startPlaceLat;
    }

    public void setStartPlaceLat(double startPlaceLat) {
        this.startPlaceLat = startPlaceLat;
    }

    public double getStartPlaceLng() {
        return startPlaceLng;
    }

    public void setStartPlaceLng(double startPlaceLng) {
        this.startPlaceLng = startPlaceLng;
    }

    public double getEndPlaceLat() {
        return endPlaceLat;
    }

    public void setEndPlaceLat(double endPlaceLat) {
        this.endPlaceLat = endPlaceLat;
    }

    public double getEndPlaceLng() {
        return endPlaceLng;
    }

    public void setEndPlaceLng(double endPlaceLng) {
        this.endPlaceLng = endPlaceLng;
    }

    @Override
    public BaseDialog bindData(Object target) {
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_select_pic_video;
    }

    /**
     * Only onItemClick is invoked from this class, with the tapped row view and a type code.
     */
    public interface DialogItemClickListener {
        void onConfrim(int type);
        void onItemClick(View v,int type);

    }


}
