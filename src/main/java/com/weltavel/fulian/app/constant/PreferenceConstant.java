/*
 * Holds key names for saved settings and login data. Each key is the prefix joined directly to its
 * name, for example "com.lanlera.groundlockappKEY_LOGIN_PHONE".
 */
package com.weltavel.fulian.app.constant;

public class PreferenceConstant {

    /**
     * Public here, unlike the same prefix in IntentKeyConstant. Changing the prefix or a key's
     * suffix changes the stored key string, so values saved under the old string would no longer
     * be found under the new key.
     */
    public static final String KEY_PACAKGE_NAME = "com.lanlera.groundlockapp";//key前缀
    public final static String KEY_LOGIN_STATUS = KEY_PACAKGE_NAME + "KEY_LOGIN_STATUS";//登录状态
    public final static String KEY_AUTO_LOGIN_STATUS = KEY_PACAKGE_NAME + "KEY_AUTO_LOGIN_STATUS";//自动登录状态
    public final static String KEY_LOGIN_INFO = KEY_PACAKGE_NAME + "KEY_LOGIN_INFO";//登录信息
    public final static String KEY_MENU_INFO = KEY_PACAKGE_NAME + "KEY_MENU_INFO";//菜单信息
    public final static String KEY_LOGIN_PHONE = KEY_PACAKGE_NAME + "KEY_LOGIN_PHONE";//记录的电话
    public final static String KEY_COMMAND_ON_LOCK = KEY_PACAKGE_NAME + "KEY_COMMAND_ON_LOCK";
    public final static String KEY_COMMAND_OFF_LOCK = KEY_PACAKGE_NAME + "KEY_COMMAND_OFF_LOCK";
    public final static String KEY_LOGIN_TIME = KEY_PACAKGE_NAME + "KEY_LOGIN_TIME";
    public final static String KEY_CHARGE_STATUS = KEY_PACAKGE_NAME + "KEY_CHARGE_STATUS";//充电状态
    public final static String KEY_CHARGE_PAY_INFO = KEY_PACAKGE_NAME + "KEY_CHARGE_PAY_INFO";//充电支付信息
    public final static String KEY_CONNECT_BLUE_NAME = KEY_PACAKGE_NAME + "KEY_CONNECT_BLUE_NAME";
    public final static String KEY_LOCATION_UPLOAD_SUCCESS_STATUS = KEY_PACAKGE_NAME + "KEY_LOCATION_UPLOAD_SUCCESS_STATUS";
}
