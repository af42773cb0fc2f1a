/*
 * Maps each backend operation of the app to one call on OkGoHttpUtil, pairing a URL constant from
 * HttpConstant with the HTTP verb and body format that endpoint expects. Callers pass a tag, a
 * parameter map (or a Gson JsonObject for the JSON-object endpoints) and a JsonCallback. Nothing
 * here parses responses or keeps state, so the callback alone receives the result. GET endpoints
 * send the map as query parameters, most POST endpoints send it as a JSON body, the push-binding
 * endpoints use PUT, and the two upload methods send multipart forms. Two methods also splice
 * ssoUserId into the URL themselves.
 */
package com.weltavel.fulian.app.net.okgo;

import android.util.Log;

import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OkGoCommonRequestUtil {


    /**
     * 手机登陆
     */

    public static void requestLoginPhone(Object tag, Map<String, String> params, JsonCallback callback) {
        // Login goes out as a GET, so every entry of params ends up in the URL query string rather
        // than in a request body.
        OkGoHttpUtil.getRequets(HttpConstant.URL_LOGIN_PHONE, tag, params, callback);
    }

    /**
     * 登陆
     */

    public static void requestLogin(Object tag, Map<String, String> params, JsonCallback callback) {
        OkGoHttpUtil.getRequets(HttpConstant.URL_LOGIN, tag, params, callback);
    }

    /** 获取用户权限列表*/
    public static void requestUserMenu(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_USER_MENU, tag,params,callback);
    }

    /** 登陆用的验证码*/
    public static void requestLoginSmsCode(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_LOGIN_SMS_CODE, tag,params,callback);
    }

    /** 注册*/
    public static void requestRegister(Object tag,Map<String,String> params,JsonCallback callback){
        // Register is a POST: OkGoHttpUtil.postRequest serializes the map with Gson into an
        // application/json body.
        OkGoHttpUtil.postRequest(HttpConstant.URL_REGISTER, tag,params,callback);
    }


    /** 获取首页推荐列表*/
    public static void requestIndexRecommdList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_INDEX_RECOMMEN_LIST, tag,params,callback);
    }

    /** 获取首页搜索列表*/
    public static void requestIndexSearchList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_INDEX_SEATCH_LIST, tag,params,callback);
    }

    /**获取附近福联组织机构*/
    public static void requestNearbyOrgnizationList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_NEARBY_FULIAN_ORGNIZATION_LIST, tag,params,callback);
    }

    /* 获取个人信息*/
    public static void requestMyInfo(Object tag,Map<String,String> params,JsonCallback callback){
        // ssoUserId is concatenated onto the URL by hand, so params must be non-null. For params
        // {ssoUserId=42} the URL becomes URL_MY_INFO?ssoUserId=42. A missing key yields the
        // literal text null in the URL, and a null map throws NullPointerException before any
        // request is made.
        OkGoHttpUtil.getRequets(HttpConstant.URL_MY_INFO+ "?ssoUserId="+params.get("ssoUserId"), tag,params,callback);

    }

    /** 上传图片或者视频*/
    public static void requestUploadFile(Object tag,Map<String,String> params, List<File> fileList,JsonCallback callback){
        // postAsyncUploadFile builds exactly the same multipart request as postSyncUploadFile,
        // used by requestSyncUploadFile below, so these two upload methods differ only in their
        // target URL.
        OkGoHttpUtil.postAsyncUploadFile(HttpConstant.URL_UPLAOD_PHOTO_AND_VIDEO, tag,params,fileList,callback);
    }

    /** 妇女儿童活动列表*/
    public static void requestWomenActList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_WOMEN_ACT_LIST, tag,params,callback);
    }


    /**
     * Plain GET; the map goes into the query string unchanged.
     */
    public static void requestLatestMsgList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_LATEST_MSG_LIST, tag,params,callback);
    }

    public static void requestMenuList(Object tag,Map<String,String> params,JsonCallback callback){
        // Builds the same ssoUserId splice as requestMyInfo, with the same null rules. The URL is
        // built twice: once for the error-level log under the tag zty and once for the request.
        Log.e("zty",HttpConstant.URL_MENU_LIST+ "?ssoUserId="+params.get("ssoUserId"));
        OkGoHttpUtil.getRequets(HttpConstant.URL_MENU_LIST+ "?ssoUserId="+params.get("ssoUserId"), tag,params,callback);
    }

   //---------车载司机业务，-------------------
    public static void requestSyncUploadFile(Object tag,Map<String,String> params, List<File> fileList,JsonCallback callback){
        // Despite its name, this still goes through OkGo's execute(callback), so it returns before
        // the upload finishes and the result arrives through callback like every other method
        // here.
        OkGoHttpUtil.postSyncUploadFile(HttpConstant.URL_UPLOAD_FILES, tag,params,fileList,callback);
    }

    /** 待接单的订单列表*/
    public static void requestWaitGetOrderList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_WAIT_GET_ORDER_LIST, tag,params,callback);
    }

    /** 待接单的订单详情*/
    public static void requestWaitGetOrderDetail(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_WAIT_GET_ORDER_DATAIL, tag,params,callback);
    }


    /** 已到客户集合地*/
    public static void requestArriveCustomerLocation(Object tag,Map<String,String> params,JsonCallback callback){
        // The driver state changes that use a map (arrive, position collect, board, cancel, pick
        // up, assign, off work, return car) are all POSTs whose map is sent as a JSON object of
        // string values.
        OkGoHttpUtil.postRequest(HttpConstant.URL_WAIT_ARRIVE_CUSTOMER_LOCATION, tag,params,callback);
    }

    /** 车辆位置信息采集*/
    public static void requestCarPositionCollect(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.postRequest(HttpConstant.URL_CAR_POSITION_COLLECT, tag,params,callback);
    }

    /** 客户是否到达目的地*/
    public static void requestCustomerArriveDestination(Object tag, JsonObject params, JsonCallback callback){
        // Takes a prebuilt Gson JsonObject instead of a map, so nested or non-string values can be
        // sent. postRequestJsonObj writes its text as the body and adds no form params.
        OkGoHttpUtil.postRequestJsonObj(HttpConstant.URL_CAR_CUSTOMER_ARRIVE_DESTINATION, tag,params,callback);
    }

    /** 客户上车*/
    public static void requestCustomerBoard(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.postRequest(HttpConstant.URL_CAR_CUSTOMER_BOARD, tag,params,callback);
    }

    /** 司机取消用车*/
    public static void requestDriveCancelOrder(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.postRequest(HttpConstant.URL_DRIVE_CANCEL_ORDER, tag,params,callback);
    }

    /** 接单*/
    public static void requestDrivePickUpOrder(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.postRequest(HttpConstant.URL_DRIVE_PICKUP_ORDER, tag,params,callback);
    }

    /** 分配客户*/
    public static void requestDrivePickUpCustomer(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.postRequest(HttpConstant.URL_DRIVE_PICKUP_CUSTOMER, tag,params,callback);
    }


    /** 司机出发*/
    public static void requestDriveStartTravel(Object tag, JsonObject params, JsonCallback callback){
        // Same JsonObject path as requestCustomerArriveDestination.
        OkGoHttpUtil.postRequestJsonObj(HttpConstant.URL_DRIVE_START_TRAVEL, tag,params,callback);
    }


    /** 查询司机当前工作信息*/
    public static void requestDriverWorkInfo(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_WORKBENCH_DETAIL_INFO, tag,params,callback);
    }

    /** 司机主动下班*/
    public static void requestOffWork(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.postRequest(HttpConstant.URL_OFF_WORK, tag,params,callback);
    }

    /** 获取评价列表*/
    public static void requestDriveEvaluationList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_WORKBENCH_EVALUATION_LIST, tag,params,callback);
    }

    /** 代处理列表*/
    public static void requestPendingTravelOrderList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_DRIVE_PENDING_TRAVEL_ODRER_LIST, tag,params,callback);
    }

    /** 代处理 订单详情*/
    public static void requestOrderDetail(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_WAIT_ORDER_TRAVEL_DATAIL, tag,params,callback);
    }

    /**在途订单详情*/
    public static void requestCurrentOrderTravelDetail(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_DRIVE_CURRENT_ORDER_TRAVEL_DETAIL, tag,params,callback);
    }

    /**代处理-还车*/
    public static void requestReturnCar(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.postRequest(HttpConstant.URL_RETURN_CAR, tag,params,callback);
    }

    /**绑定pushId*/
    public static void requestBindPushId(Object tag,Map<String,String> params,JsonCallback callback){
       // Binding and unbinding the push id use PUT, with the map turned into a JSON body the same
       // way the map-based POST helper does it.
       OkGoHttpUtil.putRequest(HttpConstant.URL_BIND_PUSH_CID,tag,params,callback);
    }

    /**解绑定pushId*/
    public static void requestUnbindPushId(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.putRequest(HttpConstant.URL_UNBIND_PUSH_CID,tag,params,callback);
    }

    /** 订单列表*/
    public static void requestOrderList(Object tag,Map<String,String> params,JsonCallback callback){
        OkGoHttpUtil.getRequets(HttpConstant.URL_MY_ORDER_LIST, tag,params,callback);
    }

    public static void requestSaveServiceSatisfaction(Object tag,Map<String,String> params,JsonCallback callback){
        // Sent through getRequets as a GET, so the satisfaction values travel as query parameters,
        // not as a body.
        OkGoHttpUtil.getRequets(HttpConstant.saveServiceSatisfaction, tag,params,callback);
    }

}
