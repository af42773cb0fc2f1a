/*
 * Application start-up: runs the base setup, then initializes preferences, toasts, the status bar
 * helper, networking, LoadSir callbacks and JPush. Push is registered only for a saved login.
 * Last, it loads the saved font scale that BaseActivity applies to each screen.
 */
package com.weltavel.fulian.app;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.kingja.loadsir.core.LoadSir;
import com.weltavel.fulian.app.base.BaseApplication;
import com.weltavel.fulian.app.constant.Constant;
import com.weltavel.fulian.app.library.jpush.JpushApply;
import com.weltavel.fulian.app.library.loadsir.callback.EmptyCallback;
import com.weltavel.fulian.app.library.loadsir.callback.ErrorCallback;
import com.weltavel.fulian.app.net.okgo.OkGoHttpUtil;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.StatusUtil;
import com.weltavel.fulian.app.util.ToastUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化配置、网络、推送，恢复字体大小设置
 */
public class UseCarApplication extends BaseApplication {

    /**
     * 首页首次定位得到的位置
     */
    public static LatLng sFirstLatLng;

    @Override
    public void onCreate() {
        // Must run first, because it stores the instance that context() and getInstance() return.
        super.onCreate();
        AppSharedPreference.init(this, "app_shared_preference");
        ToastUtil.init(this);
        StatusUtil.init(this);
        OkGoHttpUtil.initOkGo(this);
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .commit();
        JPushInterface.init(this);
        // Reads the login flag, so it depends on the preference init above.
        if (AppSharedPreference.getInstance().isLogin()) {
            JpushApply.getIntance().registJpush(this);
        }
        // Keeps the current value when key zt is absent.
        Constant.fontSize = getSharedPreferences("datas", Context.MODE_PRIVATE).getFloat("zt", Constant.fontSize);
    }

    public static Context getInstance() {
        return context();
    }
}
