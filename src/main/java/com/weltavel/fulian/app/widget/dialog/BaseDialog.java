/*
 * Base for dialogs whose subclasses build the content view and set up its behavior. onCreate calls
 * setContentView first and hands the returned view to setViewBehavior, so behavior code gets a
 * view that already exists. The context passed in is kept for subclasses.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 对话框基类：onCreate 时取得内容视图并设置其行为
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewBehavior(setContentView());
    }

    /**
     * 创建并设置窗口内容，返回内容视图
     */
    public abstract View setContentView();

    public abstract void setViewBehavior(View contentView);

    public abstract BaseDialog bindData(Object data);

    public abstract int generateContentViewId();
}
