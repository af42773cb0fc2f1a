/*
 * Wraps one named SharedPreferences file, through SharedPreferenceUtil's put and typed getters,
 * behind a process-wide instance that init creates once and getInstance returns. Each accessor
 * pairs with one key, and each getter supplies a default when nothing is stored. Values kept as
 * JSON text, such as pay info, user and menu data, are decoded with GsonUtil on every read, and
 * their getters return null when the stored text is empty.
 */
package com.weltavel.fulian.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.weltavel.fulian.app.bean.PayInfo;
import com.weltavel.fulian.app.bean.account.LoginData;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.index.IndexMenuItem;
import com.weltavel.fulian.app.constant.PreferenceConstant;

import java.util.List;

/**
 * app配置SP
 */
public final class AppSharedPreference extends SharedPreferenceUtil{

    /**
     * Set only by init; getInstance returns null until init has run.
     */
    private static AppSharedPreference mInstance;



    public static void init(Context context, String SHARED_NAME) {
        // A second init is ignored even with another file name, so the first name chosen stays in
        // use for the whole process.
        if (mInstance == null) {
            mInstance = new AppSharedPreference(context, SHARED_NAME);
        }
    }

    public static AppSharedPreference getInstance() {
        return mInstance;
    }

    private AppSharedPreference(Context context, String SHARED_NAME) {
        super(context, SHARED_NAME);
    }

    /**
     * 判断app是否登录/登录状态
     * @return true 已登录
     */
    public boolean isLogin(){
        return getBoolean(PreferenceConstant.KEY_LOGIN_STATUS,false);
    }

    /**
     * 设置登录状态
     * @param state true 已登录
     */
    public void setLogin(boolean state){
        put(PreferenceConstant.KEY_LOGIN_STATUS,state);
    }


    public void setAutoLogin(boolean autoLogin) {
        put(PreferenceConstant.KEY_AUTO_LOGIN_STATUS, autoLogin);
    }

    /**
     * 是否自动登录
     */
    public boolean isAutoLogin(){
        return getBoolean(PreferenceConstant.KEY_AUTO_LOGIN_STATUS,false);
    }

    /**
     * 用户登录时间
     * @param loginTime 登录时间
     */
    public void setLoginTime(String loginTime){
        put(PreferenceConstant.KEY_LOGIN_TIME, loginTime);
    }

    public String getLoginTime(){
        return getString(PreferenceConstant.KEY_LOGIN_TIME, "");
    }

    /**
     * 设置充电绑定设备状态
     */
    public void setChargeStatus(int status){
        put(PreferenceConstant.KEY_CHARGE_STATUS, status);
    }

    /**
     * 设置充电绑定设备订单
     */
    public void setChargePayInfo(String payInfo){
        put(PreferenceConstant.KEY_CHARGE_PAY_INFO, payInfo);
    }

    public PayInfo getChargePayInfo(){
        String payInfoStr = getString(PreferenceConstant.KEY_CHARGE_PAY_INFO, "");
        // An empty or missing entry gives null without calling the parser; a non-empty string is
        // whatever setChargePayInfo stored.
        if (!TextUtils.isEmpty(payInfoStr)){
            return GsonUtil.changeGsonToBean(payInfoStr, PayInfo.class);
        }
        return null;
    }

    /**
     * 设置关锁指令
     */
    public void setOffCommand(String offCommand){
        put(PreferenceConstant.KEY_COMMAND_OFF_LOCK, offCommand);
    }



    /**
     * 获取关锁指令
     */
    public String getOffCommand(){
        return getString(PreferenceConstant.KEY_COMMAND_OFF_LOCK, "");
    }


    /**
     * 设置开锁指令
     */
    public void setOnCommand(String onCommand){
        put(PreferenceConstant.KEY_COMMAND_ON_LOCK, onCommand);
    }

    /**
     * 获取开锁指令
     */
    public String getOnCommand(){
        return getString(PreferenceConstant.KEY_COMMAND_ON_LOCK, "");
    }

    /**
     * 设置当前连接的蓝牙名称
     * @param connectBlueName 蓝牙名称
     */
    public void setConnectBlueName(String connectBlueName){
        put(PreferenceConstant.KEY_CONNECT_BLUE_NAME, connectBlueName);
    }

    public String getConnectBlueName(){
        return getString(PreferenceConstant.KEY_CONNECT_BLUE_NAME, "");
    }

    /**
     * 获取充电绑定设备状态
     */
    public int getChargeStatus(){
        // Returns 0 until setChargeStatus has stored a value.
        return getInt(PreferenceConstant.KEY_CHARGE_STATUS, 0);
    }

    public void setPhone(String phone){
        put(PreferenceConstant.KEY_LOGIN_PHONE, phone);
    }

    public void setUser(String user){
        put(PreferenceConstant.KEY_LOGIN_INFO, user);
    }

    public LoginUserBean getUser(){
        String userStr = getString(PreferenceConstant.KEY_LOGIN_INFO, "");
        if (TextUtils.isEmpty(userStr)){
            return null;
        }
        LoginUserBean userObj = GsonUtil.changeGsonToBean(userStr, LoginUserBean.class);
        return userObj;
    }

    public void setMenuList(String menuStr){
        put(PreferenceConstant.KEY_MENU_INFO, menuStr);
    }

    public List<IndexMenuItem> getMenuList(){
        String menuStr = getString(PreferenceConstant.KEY_MENU_INFO, "");
        if (TextUtils.isEmpty(menuStr)){
            return null;
        }
        // The stored menu text is the JSON of a whole LoginData object, not a bare list; the
        // result is null when the text is empty, the parse gives null, or the object has no
        // first-level menu list.
        LoginData menuData = GsonUtil.changeGsonToBean(menuStr, LoginData.class);
        List<IndexMenuItem> menuList = null;
        if (menuData != null && menuData.getMenusFirstList() != null){
            menuList = menuData.getMenusFirstList();
        }
        return menuList;
    }


    public void putCarId(final String carId){
        // The literal keys "carId", "uuid" and the first_* names do not come from
        // PreferenceConstant; renaming them makes values already stored on the device unreadable.
        put("carId", carId);
    }

    public String getCarId(){
        // Defaults to "1" when no id was put, so the location upload sends car_id 1 until a car id
        // is stored.
        return getString("carId", "1");
    }

    public String getPhone(){
        return getString(PreferenceConstant.KEY_LOGIN_PHONE, "");
    }

    public void putDeviceUUID(final String uuid){
        put("uuid", uuid);
    }

    public String getDeviceUUID(){
        return getString("uuid", "");
    }

    public void putFirstInstall(){
        // Each first_* flag reads true until its put method runs once; this writer and
        // putFirstUsing always store false, so they cannot turn the flag back on.
        put("first_install", false);
    }

    public boolean isFirstInstall(){
        return getBoolean("first_install", true);
    }


    public void putFirstUsing(){
        put("first_using", false);
    }

    public boolean isFirstUsing(){
        return getBoolean("first_using", true);
    }

    public void putFirstEnterApp(boolean firstEnterApp) {
        // Unlike putFirstInstall and putFirstUsing, this setter takes the value, so the flag can
        // be set back to true.
        put("first_enter_app", firstEnterApp);
    }

    /**
     * 是否首次进入app
     * @return 未设置时为true
     */
    public boolean isFirstEnterApp() {
        return getBoolean("first_enter_app", true);
    }


}
