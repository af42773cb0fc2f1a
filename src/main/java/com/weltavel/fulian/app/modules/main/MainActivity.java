/*
 * Hosts the tab bar. On creation it wires the NavFragment to the main container, prompts for
 * notification access when it is off, and starts a location fix if location and phone-state
 * permissions are already held. That fix is stored in a shared static. Permission results go
 * through EasyPermissions to this activity and to the fragments the support manager holds, while
 * background location goes through XXPermissions and falls back to a settings dialog. Reselecting
 * a tab is passed to its fragment, the current-trip request offers to resume an open trip and then
 * checks GPS, and leaving by back press can require a second press within three seconds.
 */
package com.weltavel.fulian.app.modules.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.UseCarApplication;
import com.weltavel.fulian.app.base.BaseActivity;
import com.weltavel.fulian.app.base.BaseApplication;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.LocationInfo;
import com.weltavel.fulian.app.bean.event.CancelOrderMsgEvent;
import com.weltavel.fulian.app.bean.event.NewOrderMsgEvent;
import com.weltavel.fulian.app.bean.order.CurrentOrderTravelBean;
import com.weltavel.fulian.app.constant.IntentKeyConstant;
import com.weltavel.fulian.app.interf.OnTabReselectListener;
import com.weltavel.fulian.app.library.map.AMapLocationHelper;
import com.weltavel.fulian.app.modules.main.nav.NavFragment;
import com.weltavel.fulian.app.modules.main.nav.NavigationButton;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.service.UploadLocationService;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.NotificationUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.widget.dialog.CommonConfirmDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 应用主页，在这个Activity内管理Tab栏和其对应的Fragment
 */
public class MainActivity extends BaseActivity implements NavFragment.OnNavigationReselectListener, EasyPermissions.PermissionCallbacks {
    public static final int LOCATION_PERMISSION = 256; //定位权限
    public static final int REQ_QR_SCAN = 257;
    public static final int REQ_PHONE_CALL = 258; //电话
    public static final int REQ_BACKGROUND_LOCATION = 259;
    public static final int REQ_BLUE_TOOTH=259;
    public static boolean IS_SHOW = false;  //MainActivity是否显示在界面上
    public static final String ACTION_NOTICE = "ACTION_NOTICE";
    public static final String KEY_DOUBLE_CLICK_EXIT = "KEY_DOUBLE_CLICK_EXIT";
    private static final int RC_EXTERNAL_STORAGE = 0x04;
    /**
     * Tab bar fragment looked up from the layout in onCreate; it switches the tab fragments inside
     * R.id.main_container.
     */
    private NavFragment mNavBar;

    //按两次退出程序
    private long mBackPressedTime;


    /**
     * Each dialog is built on first need and kept in its field, so later prompts show the same
     * instance again instead of stacking new ones; commonConfirmDialog alone is cleared again
     * after confirm.
     */
    private CommonConfirmDialog openLocationDialog; //开启定位权限
    private CommonConfirmDialog openBackLocationDialog;
    private CommonConfirmDialog openNoticationConfirmDialog; //通知权限
    private CommonConfirmDialog commonConfirmDialog;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        setStatusBarDarkMode();
    }

    @Override
    public void initData() {
        // Only logs the JPush registration ID; nothing else is loaded here.
        LogUtil.d("cpt_register = " + JPushInterface.getRegistrationID(this));
    }

    @Override
    public void onClick(View v) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the @Subscribe handlers below; BaseActivity's onDestroy unregisters.
        EventBus.getDefault().register(this);
        final FragmentManager fm = getSupportFragmentManager();
        // The cast assumes R.id.fag_nav in activity_main is a NavFragment; setup then gets the
        // manager, the container id and this activity as the reselect listener.
        mNavBar = (NavFragment) fm.findFragmentById(R.id.fag_nav);
        mNavBar.setup(this, fm, R.id.main_container, this);

        //首次进入检测通知权限
        if (!NotificationUtil.isOpenNotify(this)) {
          // The check runs in every onCreate, so the prompt returns on each creation while
          // notifications stay off, not only on first launch.
          showOpenNotification();
        }
        //启用APP半透明背景透出上个界面
        getWindow().setFormat(android.graphics.PixelFormat.TRANSLUCENT);
        // This only checks and never prompts: location starts only when the permissions are
        // already held, and a later grant under LOCATION_PERMISSION reaches startLocation through
        // onPermissionsGranted or the @AfterPermissionGranted re-run.
        requestLocationPermission();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onReselect(NavigationButton navigationButton) {
        // A reselected tab is passed on only when its fragment implements OnTabReselectListener; a
        // button with no fragment is ignored.
        final Fragment fragment = navigationButton.getFragment();

        if (fragment == null) return;

        if (fragment instanceof OnTabReselectListener) {
            OnTabReselectListener listener = (OnTabReselectListener) fragment;
            listener.onTabReselect();
        }
    }


    /**
     * EasyPermissions calls this again once RC_EXTERNAL_STORAGE is granted; by then hasPermissions
     * is true, so the second call does nothing. The rationale text passed to the request is empty.
     */
    @AfterPermissionGranted(RC_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        //权限检测 SD卡读取
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "", RC_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        }
    }
    /**
     * 请求定位权限
     */
    @AfterPermissionGranted(LOCATION_PERMISSION)
    private void requestLocationPermission() {
        // All three permissions must be held, READ_PHONE_STATE included, before location starts;
        // if any one is missing nothing happens here.
        boolean isHasPermission = EasyPermissions.hasPermissions(this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        if (isHasPermission) {
            //开始定位
            startLocation();
        }
    }


    @AfterPermissionGranted(REQ_BACKGROUND_LOCATION)
    private void requestBackgroundLocationPermission () {
        boolean isHasPermission = EasyPermissions.hasPermissions(this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the location code is handled here; for other codes EasyPermissions still runs the
        // matching @AfterPermissionGranted method.
        switch (requestCode) {
            case LOCATION_PERMISSION:
                startLocation();

                break;

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to EasyPermissions, which then calls onPermissionsGranted/Denied and the
        // @AfterPermissionGranted methods of this activity and of the tab fragments, which ask
        // for permissions through it.
        List<Object> receivers = new ArrayList<Object>(getSupportFragmentManager().getFragments());
        // The fragment list is copied into a new ArrayList first, so adding the activity changes
        // only this local list.
        receivers.add(this);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers.toArray());
    }

    //获取后台定位权限
    private void requestAppXXPermission() {
        // Background location is requested through XXPermissions and its result is handled in the
        // callback below rather than through EasyPermissions.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // allGranted is false when only part of the list was granted; with the
                        // single permission asked here that branch just shows a warning toast.
                        if (!allGranted) {
                            ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The settings guide dialog appears on every denial; doNotAskAgain only
                        // changes the toast, asking for a manual switch when the system will no
                        // longer prompt.
                        showOpenBackgourndLocation();
                        if (doNotAskAgain) {
                            ToastUtil.showToast("请手动打开后台定位权限权限");
                        } else {
                            ToastUtil.showToast("获取后台定位权限失败");
                        }
                    }
                });
    }
     private void startLocation() {
        //获取定位信息
        AMapLocationHelper.startLocation(this, new AMapLocationHelper.OnCheckLocationListener() {
            @Override
            public void onCheckLocationSuccess(String locationError) {

            }
            @Override
            public void onCheckLocationSuccess(AMapLocation amapLocation) {
                // Each fix delivered to this callback replaces the shared static with its latitude
                // and longitude.
                UseCarApplication.sFirstLatLng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
            }

            @Override
            public void onCheckLocationSuccess(LocationInfo locationInfo) {

            }

            @Override
            public void onCheckLocationFail(AMapLocation amapLocation) {
                ToastUtil.showToast("定位失败");
            }
        },false);
    }
    //引导用户开启后台定位权限
    private void showOpenBackgourndLocation() {
        // Built once; confirm dismisses it and opens the system permission page for background
        // location, and cancel does nothing more here.
        if (openBackLocationDialog == null) {
            openBackLocationDialog = DialogUtil.showCommonConfirmDialog(this,
                    CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "申请权限",
                    "在权限管理中，找到对应权限，点击选择总是允许,是否打开权限管理页面?", new CommonConfirmDialog.DialogItemClickListener() {
                        @Override
                        public void onConfirm() {
                            openBackLocationDialog.dismiss();
                            XXPermissions.startPermissionActivity(MainActivity.this,Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
        openBackLocationDialog.show();
    }

    @Override
    public void onBackPressed() {
        // With the setting on, a press at uptime 10000 ms stores the time and shows a toast; a
        // second press at 12500 ms is 2500 < 3000 apart and finishes, while one at 14000 ms is
        // 4000 apart and restarts the window. uptimeMillis keeps wall-clock changes out of the
        // gap. With the setting off, a single press finishes.
        if (BaseApplication.get(KEY_DOUBLE_CLICK_EXIT, true)) {
            long now = SystemClock.uptimeMillis();
            final long intervalMs = 3 * 1000;
            if (now - mBackPressedTime < intervalMs) {
                this.finish();
            } else {
                mBackPressedTime = now;
                Toast.makeText(this, "双击退出", Toast.LENGTH_LONG).show();
            }
        } else {
            this.finish();
        }
    }

    //获取当前行程
    private void reqCurrentOrderDetail() {
        // Without a connection the request is skipped, so neither the resume dialog nor the GPS
        // check runs.
        if (!TDevice.hasInternet(true)) {
            return;
        }
        KeybordsUtil.hideKeyboard(this);
        OkGoCommonRequestUtil.requestCurrentOrderTravelDetail(this, new HashMap<>(), new JsonCallback<BaseModel<CurrentOrderTravelBean>>() {
            @Override
            public void onSuccess(final Response<BaseModel<CurrentOrderTravelBean>> response) {
                CurrentOrderTravelBean currentOrderTravelBean = null;
                // A usable result needs a body, non-null data and a type equal to
                // HTTP_CODE_SUCCESS; a non-null response that fails these checks shows nothing,
                // and only a null response shows the failure toast.
                if (response != null) {
                    if (response.body() != null && response.body().getData() != null
                            && response.body().getType() == HttpConstant.HTTP_CODE_SUCCESS) {
                        currentOrderTravelBean = response.body().getData();
                        if (currentOrderTravelBean != null
                                && currentOrderTravelBean.getOrderOutputDtos() != null
                                && currentOrderTravelBean.getOrderOutputDtos().size() > 0) {
                            //有未结束的行程
                            UploadLocationService.isStartUploadLocation = true;
                            if(commonConfirmDialog==null){
                                commonConfirmDialog = DialogUtil.showCommonConfirmDialog(MainActivity.this, CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "提示",
                                        "您有尚未结束的行程，是否继续？?", new CommonConfirmDialog.DialogItemClickListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Clearing the field means the next open trip builds
                                                // a fresh dialog, while cancel keeps the old
                                                // instance for reuse.
                                                commonConfirmDialog.dismiss();
                                                commonConfirmDialog = null;

                                                Bundle bundle = new Bundle();
                                                // The first order in the list is taken as the trip
                                                // to resume; its id becomes a string by
                                                // concatenation with "".
                                                bundle.putString(IntentKeyConstant.KEY_DETAIL_ID,
                                                        (response.body().getData().getOrderOutputDtos().get(0).getId()) + "");

                                            }
                                            @Override
                                            public void onCancel() { }
                                        });
                            }
                            commonConfirmDialog.show();
                        }
                    }
                } else {
                    ToastUtil.showToast(MainActivity.this, "获取失败");
                }
                // Runs after every onSuccess, whether or not a trip was found or the response was
                // null; failed requests go to onError and skip it.
                checkGps();
            }


            @Override
            public void onError(Response<BaseModel<CurrentOrderTravelBean>> response) {
                super.onError(response);

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
 //引导用户打开通知权限
    private void showOpenNotification() {
        // Built once and reused; confirm dismisses it and sends the user to the notification
        // settings through NotificationUtil.
        if (openNoticationConfirmDialog == null) {
            openNoticationConfirmDialog = DialogUtil.showCommonConfirmDialog(MainActivity.this, CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "提示",
                    "打开通知和悬浮通知才能接收到订单推送,是否打开?", new CommonConfirmDialog.DialogItemClickListener() {
                        @Override
                        public void onConfirm() {
                            openNoticationConfirmDialog.dismiss();
                            NotificationUtil.goToSetNotify(MainActivity.this);
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
        }
        openNoticationConfirmDialog.show();
    }

    //检测GPS是否开启
    private boolean checkGps() {
        LocationManager locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so with just network location on this still reports off,
        // shows the toast and opens the settings dialog.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            Toast.makeText(this, "请打开GPS", Toast.LENGTH_SHORT).show();
            showOpenLocation();
            return false;
        }
    }

    //引导用户开启位置服务
    private void showOpenLocation() {
        // Built once and reused; confirm opens the system location-source settings with request
        // code 0.
        if (openLocationDialog == null) {
            openLocationDialog = DialogUtil.showCommonConfirmDialog(this,
                    CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "请打开位置服务",
                    "应用需要使用您的定位服务，否则无法定位,是否打开?", new CommonConfirmDialog.DialogItemClickListener() {
                        @Override
                        public void onConfirm() {
                            openLocationDialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent,0);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
        openLocationDialog.show();
    }

    //当前行程消息推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewOrderMsgEvent(NewOrderMsgEvent msgEvent) {

    }

    //消息推送 取消订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelOrderMsgEvent(CancelOrderMsgEvent msgEvent) {
    }
}
