/*
 * Holds the app's server endpoints and HTTP constants as static fields. Most endpoint strings join
 * a base address, the path /zhfl/app and an endpoint path. Moving to another server then only
 * needs the fulian.api.server system property, which is read once when the class loads. The
 * address fields are public and not final, so any code can replace one at run time.
 * DEFAULT_PAGE_SIZE is the page size the workspace fragment sends with each order-list request.
 */
package com.weltavel.fulian.app.net;

public class HttpConstant {

    /**
     * http请求响应返回码
     */
    public static int HTTP_CODE_SUCCESS;
    /**
     * HTTP 500 Internal Server Error, the standard code for a failure on the server side.
     */
    public static int HTTP_CODE_SERVER_ERROR = 500;

    /**
     * 注册账号
     */
    public static String URL_REGISTER = "https://service.example/zhfl/app/system/user/add";
    /**
     * Read from the system properties once, during class initialization, so setting the property
     * later changes none of the addresses below. URL_REGISTER above is a fixed string and does not
     * follow this property.
     */
    private static final String API_SERVER_URL = System.getProperty("fulian.api.server", "https://service.example");
    /**
     * Base for the endpoints below; for example, URL_LOGIN becomes the server address followed by
     * /zhfl/app/interface/login. These two fields must stay declared before any field that uses
     * them, because Java rejects reading a non-constant static field by simple name before its
     * declaration.
     */
    private static final String URL = API_SERVER_URL + "/zhfl/app";
    /**
     * 登录
     */
    public static String URL_LOGIN = URL + "/interface/login";
    public static String URL_MENU_LIST = URL + "/interface/getClassifyList";

    /**
     * 获取消息首页推荐列表
     * */
    public static String URL_INDEX_RECOMMEN_LIST = URL + "/interface/indexList";
    /**
     * 获取首页资讯数据
     * */
    public static String URL_INDEX_SEATCH_LIST = URL + "/interface/informationList";
    /**
     * 手机号登录
     */
    public static String URL_LOGIN_PHONE = URL + "/interface/phoneLogin";
    /**
     * 我的信息
     */
    public static String URL_MY_INFO = URL + "/interface/myList";
    /**
     * 用户菜单
     */
    public static String URL_USER_MENU = URL + "/interface/menusList";
    /**
     * 最新活动
     */
    public static String URL_LATEST_MSG_LIST = URL + "/interface/newestActivity";
    /**
     * 周边组织列表
     */
    public static String URL_NEARBY_FULIAN_ORGNIZATION_LIST = URL + "/interface/orgList";

    /**
     * 获取活动列表
     */
    public static String URL_WOMEN_ACT_LIST = URL + "/interface/activityList";

    /**
     * 查看更多资讯链接
     * */
    public static String VIEWURL = API_SERVER_URL + "/zhfl/app/new/video";

    /**
     * 请求验证码
     */
    public static String URL_LOGIN_SMS_CODE = URL + "/interface/verification";

    /***
     * 上传图片和视频的url地址
     * */
    public static String URL_UPLAOD_PHOTO_AND_VIDEO = URL + "/interface/uploadPhotoAndVideo";
    /**
     * 保存服务满意度
     * */
    public static String saveServiceSatisfaction = URL + "/interface/saveServiceSatisfaction";


    /**
     * From here on, paths use the Workbench and CarOperational segments under the same base
     * instead of interface.
     */
    public static String URL_WORKBENCH_DETAIL_INFO = URL + "/Workbench/GetDriverWorkInfo";

    //我的订单列表URL
    public static String URL_MY_ORDER_LIST = URL + "/Workbench/GetDriverPickupOrders";
    public static String URL_WAIT_ORDER_TRAVEL_DATAIL = URL + "/Workbench/GetDriverPickupOrderDetails";
    public static String URL_WAIT_GET_ORDER_DATAIL = URL + "/CarOperational/GetPendingOrderDetails";

    public static String URL_WORKBENCH_EVALUATION_LIST = URL + "/Workbench/GetDriverEvaluationList";
    public static String URL_WAIT_GET_ORDER_LIST = URL + "/CarOperational/GetPendingOrders";
    public static String URL_DRIVE_PENDING_TRAVEL_ODRER_LIST = URL + "/CarOperational/GetPendingTravels";
    public static String URL_DRIVE_CURRENT_ORDER_TRAVEL_DETAIL = URL + "/CarOperational/GetCurrentTravel";

    public static String URL_DRIVE_START_TRAVEL = URL + "/CarOperational/StartTravel";
    public static String URL_DRIVE_CANCEL_ORDER = URL + "/CarOperational/DriverCancelOrder";
    public static String URL_DRIVE_PICKUP_CUSTOMER = URL + "/CarOperational/PickupCustomer";


    /**
     * The bind and unbind paths sit under /system/user, like the path in URL_REGISTER, but they
     * are built from the configurable base.
     */
    public static String URL_BIND_PUSH_CID = URL + "/system/user/bind/clientId";
    public static String URL_UNBIND_PUSH_CID = URL + "/system/user/unbind/clientId";
    public static String URL_WAIT_ARRIVE_CUSTOMER_LOCATION = URL + "/CarOperational/ArrivalsCustomerLocation";
    public static String URL_DRIVE_PICKUP_ORDER = URL + "/CarOperational/DriverPickupOrder";
    public static String URL_CAR_POSITION_COLLECT = URL + "/CarOperational/CarPositioningCollect";
    public static String URL_CAR_CUSTOMER_BOARD = URL + "/CarOperational/CustomerBoarding";
    public static String URL_CAR_CUSTOMER_ARRIVE_DESTINATION = URL + "/CarOperational/CustomerArrivalsDestination";


    //选择车辆
    public static String URL_UPLOAD_FILES = URL + "/CarOperational/ChooseCar";
    //还车
    public static String URL_RETURN_CAR = URL + "/Workbench/OffWorkReturnCar";
    //下班还车
    public static String URL_OFF_WORK = URL + "/Workbench/OffWorkReturnCar";

    //默认分页大小
    public static final int DEFAULT_PAGE_SIZE = 10;


}
