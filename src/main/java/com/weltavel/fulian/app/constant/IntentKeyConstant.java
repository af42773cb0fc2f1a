/*
 * Holds key names for values passed between screens. Each key is the fixed prefix joined directly
 * to its name with no separator, so KEY_TYPE becomes "com.lanlera.groundlockappKEY_TYPE".
 */
package com.weltavel.fulian.app.constant;

public class IntentKeyConstant {

    /**
     * Private, so code outside this class cannot reach the prefix. It is the same string that
     * PreferenceConstant exposes publicly.
     */
    private static final String KEY_PACAKGE_NAME = "com.lanlera.groundlockapp";//key前缀
    public final static String KEY_DETAIL_ID = KEY_PACAKGE_NAME + "KEY_DETAIL_ID";//详情id
    public final static String KEY_TYPE = KEY_PACAKGE_NAME + "KEY_TYPE";

    public final static String KEY_CAR_TYPE = KEY_PACAKGE_NAME + "KEY_CAR_TYPE";//车型

    public final static String KEY_PAGE_OBJECT = KEY_PACAKGE_NAME + "KEY_PAGE_OBJECT";

    public final static String KEY_PASSENGER_NUM = KEY_PACAKGE_NAME + "KEY_PASSENGER_NUM";//乘车人数

    public final static String KEY_PAGE_TYPE = KEY_PACAKGE_NAME + "KEY_PAGE_TYPE";//跳转类型

    public final static String KEY_FLAG_BOOLEAN = KEY_PACAKGE_NAME + "KEY_FLAG_BOOLEAN";//标示

    public final static String KEY_STATUS_TEXT = KEY_PACAKGE_NAME + "KEY_STATUS_TEXT";

}
