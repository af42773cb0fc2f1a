/*
 * Supplies the empty-state page for a LoadSir load service: it inflates layout_empty and, once
 * that view is built, replaces the layout's text and image only when the caller passed a message
 * or a positive drawable id.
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
 * 页面展示空页面
 *
 */

public class EmptyCallback extends Callback {

    private String showMsg;
    /**
     * -1 means no image was chosen; onViewCreate applies only values above zero, so the
     * no-argument constructor keeps the layout's own picture.
     */
    private int emptyImg = -1;

    public  EmptyCallback() {}

    public EmptyCallback(String empetyMsg,int emptyImg) {
        showMsg = empetyMsg;
        this.emptyImg = emptyImg;
    }

    @Override protected int onCreateView() {
        return R.layout.layout_empty;
    }

    @Override protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView tvMsg = view.findViewById(R.id.tv_empty);
        ImageView emptyImg = view.findViewById(R.id.iv_empty);
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(showMsg)){
            tvMsg.setText(showMsg);
        }
        if (this.emptyImg > 0){
            emptyImg.setBackgroundResource(this.emptyImg);
        }

    }


}
