/*
 * Runs the launch sequence: on first start a consent dialog must be confirmed, then GPS must be on
 * and the app's permission set checked. requestAppPermission is the central step: it saves a menu
 * built from string resources, opens MainActivity and finishes, then checks permissions. Once they
 * are held, a delayed handler message leads a logged-in user to fetch the server's menu, which
 * reopens MainActivity on a cleared task. Refusals lead to dialogs that send the user to location
 * or permission settings, and onActivityResult and onRequestPermissionsResult re-enter the
 * sequence on return. The first-launch flag, login, user, menu list and login time live in
 * AppSharedPreference.
 */
package com.weltavel.fulian.app.modules.spalsh;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseActivity;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.account.LoginData;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.constant.H5UrlConstant;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.DateTimeUtil;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.PermissionUtils;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.widget.dialog.CommonConfirmDialog;
import com.weltavel.fulian.app.widget.dialog.YSXYDialog;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity {

    public static final int PERMISSION_ALL_CODE = 10001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomWindow(R.color.black);
    }

    private boolean isShowAd;
    @BindView(R.id.fl_content)
    FrameLayout mFlameContent;

    @BindView(R.id.frameSplash)
    FrameLayout mFlameSplash;

    String PERMISSION_STORAGE_MSG = "";

    /**
     * Both location dialogs are created on first need and then reused, so each listener is bound
     * once.
     */
    private CommonConfirmDialog openLocationDialog;
    private CommonConfirmDialog openBackLocationDialog;
    @Override
    public void initView() {
        // The first-launch flag turns false only when the consent dialog is confirmed, so a user
        // who leaves before confirming sees the dialog again on the next start.
        if (AppSharedPreference.getInstance().isFirstEnterApp()) {
            startDialog();
        } else {
            // When GPS is off, checkGps has already shown the location dialog, and the sequence
            // resumes from that dialog's buttons or from onActivityResult.
            if (checkGps()) {
                requestAppPermission();
            }
        }
    }

    private YSXYDialog ysxyDialog;

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("onResume()");
    }

    /**
     * Bound to the main looper, so the redirect and the activity starts it leads to run on the UI
     * thread; only message 1 is acted on.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both login branches call redirectTo, which makes the login choice itself.
            if(msg.what==1){
                if (AppSharedPreference.getInstance().isLogin()) {
                    redirectTo();
                } else {
                    redirectTo();
                }
            }
        }
    };

    /**
     * A logged-in user fetches the menu from the server; a guest gets the default menu saved
     * again, and its MainActivity start is skipped once this activity is finishing.
     */
    private void redirectTo() {
        if (AppSharedPreference.getInstance().isLogin()) {
            requestMenu();
        } else {
            generateDefaultMenu();
        }
    }

    /**
     * Cancel dismisses and builds a fresh dialog, so the only way past it is to confirm, which
     * clears the first-launch flag before the GPS and permission steps start.
     */
    private void startDialog() {
        ysxyDialog = new YSXYDialog(this);
        ysxyDialog.setOnDialogItemClickListener(new YSXYDialog.DialogItemClickListener() {
            @Override
            public void onConfirm() {
                AppSharedPreference.getInstance().putFirstEnterApp(false);
                if (checkGps()) {
                    requestAppPermission();
                }
                ysxyDialog.dismiss();
            }

            @Override
            public void onCancel() {
                AppSharedPreference.getInstance().putFirstEnterApp(true);
                ysxyDialog.dismiss();
                startDialog();
            }
        });
        ysxyDialog.show();
    }

    /**
     * The default menu is built first, and generateDefaultMenu already starts MainActivity and
     * finishes this activity; the turned-down callbacks below then run against a finishing
     * activity, which starts no second MainActivity. For a logged-in user the menu reply then
     * starts a MainActivity with the server's menu in place of the open one.
     */
    private void requestAppPermission() {
        generateDefaultMenu();
        // PERMISSION_APP_ALL is the set checked here, in onRequestPermissionsResult and in
        // onActivityResult, so all three agree on what counts as granted.
        PermissionUtils.checkMorePermissions(SplashActivity.this, PermissionUtils.PERMISSION_APP_ALL, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                // The handler redirects after one second, by then behind the default menu's
                // MainActivity.
                handler.sendEmptyMessageDelayed(1,1000);
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                if (!isFinishing()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                LogUtil.d("permission = " + GsonUtil.createGsonString(permission));
                if (!isFinishing()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the code used when the set is requested again below; results under any other
        // code are ignored here.
        if (requestCode == 1001) {
            PermissionUtils.onRequestMorePermissionsResult(SplashActivity.this, PermissionUtils.PERMISSION_APP_ALL, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    // A grant from the system prompt redirects after the same one-second delay as
                    // the first check.
                    handler.sendEmptyMessageDelayed(1,1000);
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    // An ordinary refusal asks again under the same code, so this callback comes
                    // back here until the user grants or chooses not to be asked again.
                    PermissionUtils.requestMorePermissions(SplashActivity.this, PermissionUtils.PERMISSION_APP_ALL, 1001);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    // After don't-ask the system no longer shows the prompt, so the dialog offers
                    // the settings page instead.
                    showOpenBackgourndLocation();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Code 0 is the return from location settings; checkGps runs only for that code, and if
        // GPS is still off it shows its toast and dialog again.
        if (requestCode == 0 && checkGps()) {
            requestAppPermission();
        }
        // XXPermissions.startPermissionActivity brings the permission settings page back under this code.
        if(requestCode==XXPermissions.REQUEST_CODE){
            // Every permission in PERMISSION_APP_ALL must be held; the redirect then runs with no
            // delay, unlike the one-second wait after a permission check.
            if (EasyPermissions.hasPermissions(this, PermissionUtils.PERMISSION_APP_ALL)) {
                Toast.makeText(this,"权限申请成功!",Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessageDelayed(1,0);
            } else {
                // A partial grant restarts the whole step, saving the default menu again before
                // the next check.
                requestAppPermission();
                Toast.makeText(this,"权限申请失败!",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the two-level menu from string arrays: each name in app_menu_list becomes a top item,
     * and only 首页, plus 妇联工作 for a logged-in user, get children whose URL is H5_COMMON_URL joined
     * with the link at the same index. For example, a tab list of three names takes the first
     * three links; a link array shorter than its tab array throws ArrayIndexOutOfBoundsException
     * in the inner loop.
     */
    private void generateDefaultMenu() {
        String[] array = getResources().getStringArray(R.array.app_menu_list);
        List<IndexMenuItem> firstList = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            IndexMenuItem firstIem = new IndexMenuItem();
            firstIem.setSsoMenuName(array[i]);

            if ("首页".equals(array[i])) {
                List<IndexMenuItem> secondList = new ArrayList<>();
                String[] resArray = getResources().getStringArray(R.array.index_news_list_tab);
                String[] linkArrays = getResources().getStringArray(R.array.index_tab_links);

                for (int j = 0; j < resArray.length; j++) {
                    IndexMenuItem secondItem = new IndexMenuItem();
                    secondItem.setSsoMenuName(resArray[j]);
                    secondItem.setSsoMenuUrl(H5UrlConstant.H5_COMMON_URL + linkArrays[j]);
                    secondList.add(secondItem);
                }

                firstIem.setChildList(secondList);
            }

            if (AppSharedPreference.getInstance().isLogin() && "妇联工作".equals(array[i])) {
                List<IndexMenuItem> secondList = new ArrayList<>();
                String[] resArray = getResources().getStringArray(R.array.work_area_tab);
                String[] linkArrays = getResources().getStringArray(R.array.work_tab_links);

                for (int j = 0; j < resArray.length; j++) {
                    IndexMenuItem secondItem = new IndexMenuItem();
                    secondItem.setSsoMenuName(resArray[j]);
                    secondItem.setSsoMenuUrl(H5UrlConstant.H5_COMMON_URL + linkArrays[j]);
                    secondList.add(secondItem);
                }

                firstIem.setChildList(secondList);
            }

            firstList.add(firstIem);
        }

        // Wrapping the list in LoginData stores it in the same JSON shape as the server's menu
        // reply that requestMenu saves.
        LoginData menuData = new LoginData();
        menuData.setMenusFirstList(firstList);
        // A user with an empty ssoUserId is saved for a guest, so later reads of the user get this
        // placeholder instead of null; a logged-in user keeps the stored one.
        if (!AppSharedPreference.getInstance().isLogin()) {
            LoginUserBean bean = new LoginUserBean();
            bean.setSsoUserId("");
            AppSharedPreference.getInstance().setUser(GsonUtil.createGsonString(bean));
        }

        AppSharedPreference.getInstance().setMenuList(GsonUtil.createGsonString(menuData));
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Reached from redirectTo only when logged in; the request carries the stored user's
     * ssoUserId, or an empty id when the login flag is off.
     */
    private void requestMenu() {
        // Without a connection nothing is requested, so the default menu's MainActivity stays.
        if (!TDevice.hasInternet(true)) {
            return;
        }

        KeybordsUtil.hideKeyboard(this);
        Map<String, String> params = new HashMap<>();
        if (AppSharedPreference.getInstance().isLogin()) {
            params.put("ssoUserId", AppSharedPreference.getInstance().getUser().getSsoUserId());
        } else {
            params.put("ssoUserId", "");
        }
        OkGoCommonRequestUtil.requestUserMenu(this, params, new JsonCallback<BaseModel<LoginData>>() {
            @Override
            public void onSuccess(Response<BaseModel<LoginData>> response) {
                // The loading dialog is dismissed in onSuccess, onError and onFinish alike, so it
                // closes whichever callback runs.
                DialogUtil.dimissLoading();
                if (response != null) {
                    if (response.body() != null) {
                        // A reply whose type is not HTTP_CODE_SUCCESS shows the server's message
                        // and leaves the default menu's MainActivity in place.
                        if (response.body().getType() == HttpConstant.HTTP_CODE_SUCCESS) {
                            // On success with null data nothing is stored and no screen opens,
                            // which leaves the default menu's MainActivity showing.
                            if (response.body().getData() != null) {
                                AppSharedPreference.getInstance().setMenuList(GsonUtil.createGsonString(response.body().getData()));
                                // The login time is stored as text in this pattern, with HH as the
                                // 24-hour clock.
                                AppSharedPreference.getInstance().setLoginTime(DateTimeUtil.transferDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                // generateDefaultMenu has already opened MainActivity with the
                                // default menu; this one replaces it and shows the server's.
                                startActivity(new Intent(SplashActivity.this, MainActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                finish();
                            }
                        } else {
                            ToastUtil.showToast(response.body().getMsg());
                        }
                    } else {
                        ToastUtil.showToast(SplashActivity.this, "登录失败");
                    }

                } else {
                    ToastUtil.showToast(R.string.login_input_username_empty_hint_error);
                }
            }

            @Override
            public void onError(Response<BaseModel<LoginData>> response) {
                super.onError(response);
                DialogUtil.dimissLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                DialogUtil.dimissLoading();
            }
        });
    }

    /**
     * Reads only the GPS provider's enabled state, so network location being on does not count. A
     * false result has already shown the toast and the location dialog, so callers just stop.
     */
    private boolean checkGps(){
        LocationManager lm= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(ok){
            return true;
        }else{
            Toast.makeText(SplashActivity.this,"请打开GPS",Toast.LENGTH_SHORT).show();
            showOpenLocation();
            return false;
        }

    }

    /**
     * Cancel does not recheck GPS and goes straight to requestAppPermission, so the user still
     * reaches MainActivity with location off.
     */
    private void showOpenLocation(){
        if(openLocationDialog==null){
            openLocationDialog = DialogUtil.showCommonConfirmDialog(this, CommonConfirmDialog.TYPE_DIALOG_CONFRIIM,
                    "请打开位置服务","应用需要使用您的定位服务，否则无法定位,是否打开?", new CommonConfirmDialog.DialogItemClickListener() {
                        @Override
                        public void onConfirm() {
                            openLocationDialog.dismiss();
                            /**
                             * 跳转到系统的位置服务页面
                             */
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Coming back from location settings (request code 0) checks the
                            // GPS again in onActivityResult.
                            startActivityForResult(intent, 0);
                        }

                        @Override
                        public void onCancel() {
                            requestAppPermission();
                        }
                    });
        }

        openLocationDialog.show();
    }


    /**
     * Shown once the permission request has been refused with don't-ask. Confirming opens the
     * system permission page for background location through XXPermissions, whose return is
     * handled in onActivityResult, and cancel restarts the permission step.
     */
    private void showOpenBackgourndLocation(){
        if(openBackLocationDialog==null){
            openBackLocationDialog = DialogUtil.showCommonConfirmDialog(this, CommonConfirmDialog.TYPE_DIALOG_CONFRIIM,
                    "申请权限","在权限管理中，找到对应权限，点击选择总是允许,是否去设置?", new CommonConfirmDialog.DialogItemClickListener() {
                        @Override
                        public void onConfirm() {
                            openBackLocationDialog.dismiss();
                            XXPermissions.startPermissionActivity(SplashActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }

                        @Override
                        public void onCancel() {
                            requestAppPermission();
                        }
                    });
        }

        openBackLocationDialog.show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Left empty and super is not called, so the back key cannot close the splash while its
     * dialogs and redirects are pending.
     */
    @Override
    public void onBackPressed() {
    }
}
