/*
 * Full-width bottom sheet that offers four font scales. onCreate inflates dialog_select_font,
 * sizes the window and wires the rows through initView. Each row calls initFontScale, which copies
 * the scale into Constant.fontSize and the "datas" preferences under "zt", applies it to the
 * Activity's resources, shows a toast and dismisses. setContentView() returns the view built in
 * onCreate, so it is null before the dialog is created.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.constant.Constant;
import com.weltavel.fulian.app.util.DimenUtil;

/**
 * 自定义对话框
 */
public class SelectFontDialog extends BaseDialog {

    private View dialogView;
    private Activity context;
    private LinearLayout ll_select_xiao;
    private LinearLayout ll_select_zhong;
    private LinearLayout ll_select_da;
    private LinearLayout ll_select_teda;
    private Button bt_cancel;


    public SelectFontDialog(Activity context) {
        // Uses the BoDialog theme; the Activity is kept for its preferences, resources and window
        // manager.
        super(context, R.style.BoDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here instead of in setContentView(), so dialogView exists only once the dialog is
        // created.
        dialogView = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        setContentView(dialogView);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying by 5 and dividing by 5 keeps the full screen width, for example 1080 becomes
        // 1080.
        params.width = DimenUtil.getScreenWidth(getContext()) * 5 / 5;
        // MATCH_PARENT height with BOTTOM gravity makes the window cover the screen, and the
        // layout places its rows inside it.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        // Must run after setContentView, because the dialog's findViewById searches the content
        // set there.
        initView(dialogView);
    }


    @Override
    public View setContentView() {
        return dialogView;
    }

    private void initView(View contentView) {
        ll_select_xiao = findViewById(R.id.ll_select_xiao);
        ll_select_zhong = findViewById(R.id.ll_select_zhong);
        ll_select_da = findViewById(R.id.ll_select_da);
        ll_select_teda = findViewById(R.id.ll_select_teda);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectFontDialog.this.dismiss();
            }
        });
        ll_select_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four rows map to 0.85, 1.15, 1.3 and 1.45.
                initFontScale(0.85f);
            }
        });

        ll_select_zhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFontScale(1.15f);
            }
        });

        ll_select_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFontScale(1.3f);
            }
        });

        ll_select_teda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFontScale(1.45f);
            }
        });
    }


    @Override
    public BaseDialog bindData(Object data) {
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_select_font;
    }


    @Override
    public void setViewBehavior(View contentView) {

    }

    private void initFontScale(float scale) {
        Constant.fontSize=scale;
        SharedPreferences sharedPref = context.getSharedPreferences(
                "datas", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPref.edit();
        // commit writes synchronously, so the stored value is on disk before the configuration
        // changes and the dialog closes.
        editor.putFloat("zt",scale);
        editor.commit();
        Configuration configuration = context.getResources().getConfiguration();//获取设置对象
        // The Configuration from getResources is changed in place and then applied with
        // updateConfiguration below.
        configuration.fontScale = scale;
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // sp sizes scale by scaledDensity, for example 1.3 * density 3.0 = 3.9 pixels per sp.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // This affects the Activity's Resources only from this point on; the toast asks the user
        // to reopen the app.
        context.getResources().updateConfiguration(configuration, metrics);
        Toast.makeText(context, "设置成功，请重新打开应用", Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
