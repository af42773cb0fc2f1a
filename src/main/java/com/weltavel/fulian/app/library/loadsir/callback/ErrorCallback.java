/*
 * Supplies the error page for a LoadSir load service by inflating layout_error; after the view is
 * created it shows the caller's message and image when they were given, otherwise the layout's own
 * content stays.
 */
package com.weltavel.fulian.app.library.loadsir.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltavel.fulian.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 页面展示错误页面
 *
 */

public class ErrorCallback extends Callback {

    private String showMsg;
    /**
     * Default -1 fails the positive check in onViewCreate, so without arguments no image is
     * applied.
     */
    private int emptyImg = -1;

    public ErrorCallback() {}

    public ErrorCallback(String empetyMsg, int emptyImg) {
        showMsg = empetyMsg;
        this.emptyImg = emptyImg;
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView tvMsg = view.findViewById(R.id.tv_error_msg);
        ImageView emptyImg = view.findViewById(R.id.iv_error_img);
        if (!TextUtils.isEmpty(showMsg)){
            tvMsg.setText(showMsg);
        }

        // Only a positive value counts as a drawable id; it is set as the view background, not as
        // the image source.
        if (this.emptyImg > 0){
            emptyImg.setBackgroundResource(this.emptyImg);
        }
    }
}
