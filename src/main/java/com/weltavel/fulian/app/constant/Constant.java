/*
 * Holds app-wide static values: push notification type codes, ride and order status codes, order
 * type codes, two timing values, a shared font scale and the Android package names of several
 * external apps. Every field is final except fontSize.
 */
package com.weltavel.fulian.app.constant;

public class Constant {

    //通知类型
    public static final int TYPE_PUSH_OPEN_LOCK = 1;
    public static final int TYPE_PUSH_CHARGE_FINISH = 2;
    public static final int TYPE_PUSH_CHARGE_EXCEPTION = 3;

    public static final String APP_SERVICE_TELEPHONE = "0000-000000000";

    /**
     * Evaluates to 180.
     */
    public static final int LOCK_LOCK_TIME = 3 * 60;

    /**
     * Not final, so any code can reassign it and every reader sees the same shared value; nothing
     * here synchronizes access.
     */
    public static float fontSize = 1.0f;

    public static final boolean isDebug = false;
    /**
     * Evaluates to 10000.
     */
    public static final int UPLOAD_REQUEST_LOCATION_INTERNAL_TIME = 10 * 1000;

    public static final int CUSTOMER_TRAVEL_STATUS_WAIT_TAKE = 0;
    public static final int CUSTOMER_TRAVEL_STATUS_GO_TAKE = 1;
    public static final int CUSTOMER_TRAVEL_STATUS_ARRIVE_PLACE = 2;
    public static final int CUSTOMER_TRAVEL_STATUS_HAVE_TAKE = 3;
    /**
     * No code 4 exists in this set, and this code (6) is declared before ARRIVE_DESTINATION (5),
     * so declaration order does not match numeric order.
     */
    public static final int CUSTOMER_TRAVEL_STATUS_WAIT_TIME_OUT = 6;
    public static final int CUSTOMER_TRAVEL_STATUS_ARRIVE_DESTINATION = 5;

    //订单状态
    public final static int ORDER_STATUS_HAVE_CANCEL=0;//已取消
    public final static int ORDER_STATUS_WAIT_TAKE_ORDER=1;//待接单
    public final static int ORDER_STATUS_HAVE_TAKE_ORDER=2;//已接单
    public final static int ORDER_STATUS_WAIT_UP_CAR=3;//待上车
    public final static int ORDER_STATUS_HAVE_UP_CAR=4;//已上车
    public final static int ORDER_STATUS_HAVE_ARRIVE_WAIT_PAY=5;//已到达,待支付
    public final static int ORDER_STATUS_HAVE_PAY_WAIT_COMMENT=6;//已支付,待评价
    public final static int ORDER_STATUS_HAVE_FINISH=7;//已完成

    //订单类型代客下单（1） 拼车（2）
    public final static int ORDER_TYPE_EXPERT=1;
    public final static int ORDER_TYPE_SHARE=2;

    /**
     * Each trailing comment gives the app the identifier belongs to; these are package
     * identifiers, not web addresses.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";// 百度地图包名
    public static final String PN_TENCENT_MAP = "com.tencent.map";// 腾讯地图包名
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";// 高德地图包名
    public static final String PN_WEIBO = "com.sina.weibo";// 微博包名
    public static final String PN_DOUYIN = "com.ss.android.ugc.aweme";// 抖音包名

}
