/*
 * Base for the app's screens: onCreate applies the saved font scale, sets the subclass layout,
 * binds views, then calls initView and initData in that order. It also keeps one lazily created
 * ProgressDialog for the DialogControl calls. In onDestroy it dismisses that dialog, drops any
 * EventBus registration and unbinds views.
 */
package com.weltavel.fulian.app.base;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.constant.Constant;
import com.weltavel.fulian.app.interf.BaseViewInterface;
import com.weltavel.fulian.app.util.StatusUtil;
import com.weltavel.fulian.app.widget.dialog.DialogControl;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：设置布局、绑定视图，再依次调用 initView()、initData()
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BaseViewInterface, DialogControl {

    private Unbinder unbinder;
    private ProgressDialog waitDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用字体大小设置（SelectFontDialog 保存，启动时读取）
        Configuration configuration = getResources().getConfiguration();
        // Set before setContentView so inflated text uses the scale; for example, 1.2 draws 14sp
        // text at the size of 16.8sp.
        configuration.fontScale = Constant.fontSize;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(getLayoutId());
        // Bound after the layout exists and before initView, so subclasses see their fields
        // filled.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 状态栏透明、深色字体
     */
    protected void setStatusBarDarkMode() {
        StatusUtil.setStatusBarTransparent(this);
    }

    /**
     * 底部导航栏颜色
     */
    protected void setBottomWindow(int colorRes) {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, colorRes));
    }

    protected void setTitle(String title) {
        super.setTitle(title);
        // Layouts without tv_navigation_title only get the window title.
        TextView titleView = findViewById(R.id.tv_navigation_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public ProgressDialog showWaitDialog() {
        // Defaults to a cancelable dialog with a loading message.
        return showWaitDialog("加载中...");
    }

    @Override
    public ProgressDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    @Override
    public ProgressDialog showWaitDialog(String message) {
        return showWaitDialog(message, true);
    }

    @Override
    public ProgressDialog showWaitDialog(String message, boolean cancel) {
        // One dialog per activity, reused; later calls only change its message and cancelable
        // flag.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
        }
        waitDialog.setMessage(message);
        waitDialog.setCancelable(cancel);
        // Not shown once the activity is finishing, but the dialog is still returned.
        if (!isFinishing()) {
            waitDialog.show();
        }
        return waitDialog;
    }

    @Override
    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideWaitDialog();
        // Lets subclasses that registered with EventBus skip unregistering themselves; subclasses
        // that never registered pass through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
