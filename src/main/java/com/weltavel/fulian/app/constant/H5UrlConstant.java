/*
 * Builds the web page addresses the app opens by joining a base host, a fixed path prefix and a
 * page path. All fields are compile-time constants, so the Java compiler copies their values into
 * the code that uses them, and changing one here needs that code recompiled too. The values ending
 * in "=" are prefixes that expect a value appended by the caller.
 */
package com.weltavel.fulian.app.constant;

public class H5UrlConstant {
    /**
     * Every address below derives from this host, so changing it moves all of them together.
     */
    public static final String H5_BASE_URL = "http://portal.example";

    /**
     * path of h5
     */
    public static final String H5_BASE_API = "/zhfl/app";

    /**
     * wholePath of h5
     */
    public static final String H5_COMMON_URL = H5_BASE_URL + H5_BASE_API;

    /**
     * explore
     */
    // 创业就业
    public static final String H5_INDEX_CREATE_WORK_URL = H5_COMMON_URL + "/entrepreneurial/employment";
    // 妇女
    public static final String H5_INDEX_WOMEN_CIRCLE_URL = H5_COMMON_URL + "/space/index";
    public static final String H5_INDEX_FAMLIY_TEACH_URL = H5_COMMON_URL + "/home/index";
    public static final String H5_INDEX_HELP_PRIORITY_URL = H5_COMMON_URL + "/help/index";
    /**
     * Resolves to the same address as H5_INDEX_RECOMMEND_URL, since both append "/staytrue/mind".
     */
    public static final String H5_INDEX_NOT_FORGET_HEART_URL = H5_COMMON_URL + "/staytrue/mind";
    // 推荐
    public static final String H5_INDEX_RECOMMEND_URL = H5_COMMON_URL + "/staytrue/mind";
    /*---------------- explore ----------------*/
    public static final String H5_INDEX_RECOMMEND_ACT_DETAIL_URL = H5_COMMON_URL + "/hrDetail/index?informationId=132&classifyName=妇联活动";
    /**
     * Ends in "informationId=", so the caller appends the id. For example, appending 42 gives
     * "…/vedio/detail?classifyName=推荐视频&informationId=42".
     */
    public static final String H5_INDEX_RECOMMEND_VIDEO_DETAIL_URL = H5_COMMON_URL + "/vedio/detail?classifyName=推荐视频&informationId=";
    /**
     * Same pattern as the video detail address: the information id is appended after the final
     * "=".
     */
    public static final String H5_INDEX_WOMEN_ACT_DEAIL_URL = H5_COMMON_URL + "/hrDetail/index?classifyName=妇联活动&informationId=";

    /**
     * The caller appends the address value after "address=", and no encoding is applied here.
     */
    public static final String H5_NEARBY_WOMEN_VECTOR_GRAPH = H5_COMMON_URL + "/around/index?address=";
    /*---------------- 妇女附近 ----------------*/

    public static final String H5_NEARBY_WOMEN_YSZC = H5_BASE_URL + "/uploaded_files/yszc.html";
    public static final String H5_NEARBY_WOMEN_YHXY = H5_BASE_URL + "/uploaded_files/policy.html";
    /*---------------- mine ----------------*/
    public static final String H5_MY_MY_NOTIFICATION = H5_COMMON_URL + "/interact/myNotice";
    public static final String H5_MY_MY_TASK = H5_COMMON_URL + "/interact/myTask";
    public static final String H5_MY_MY_ACT = H5_COMMON_URL + "/interact/activityIndex";
    public static final String H5_MY_MY_INTERNATIVE = H5_COMMON_URL + "/interact/interactIndex";
    /*---------------- mine ----------------*/

}
