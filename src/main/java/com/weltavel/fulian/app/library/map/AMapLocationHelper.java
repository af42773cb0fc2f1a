/*
 * Starts location work by launching AMapService with an isCircleLocation flag, and keeps the
 * caller's listener in a static field that the getters expose. One field holds the plain listener
 * and two hold check listeners, one for repeated and one for single location, so each call
 * replaces only the listener of its own kind. The listener is stored before the service is
 * started, and because the fields are static they outlive the caller until replaced or set to
 * null.
 */
package com.weltavel.fulian.app.library.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.weltavel.fulian.app.bean.LocationInfo;

/**
 * 高德定位辅助类
 */

public class AMapLocationHelper {

    /**
     * A single static slot, so a later startLocation call overwrites the earlier listener.
     */
    private static OnLocationListener locationListener;
    private static OnCheckLocationListener checkLocationListener;
    private static OnCheckLocationListener singcheckLocationListener;

    /**
     * The listener is stored even when context is null; only the service start is skipped.
     */
    public static void startLocation(Context context, OnLocationListener listener, boolean isCircleLocation) {
        locationListener = listener;
        if (context != null) {
            Intent intent = new Intent(context, AMapService.class);
            Bundle bundle = new Bundle();
            // The bundle key "isCircleLocation" tells the service whether to locate repeatedly
            // (true) or once (false).
            bundle.putBoolean("isCircleLocation", isCircleLocation);
            intent.putExtras(bundle);
            context.startService(intent);
        }
    }

    public static void startLocation(Context context, OnCheckLocationListener listener, boolean isCircleLocation) {

        // true goes to checkLocationListener, false to singcheckLocationListener; the other field
        // is left as it was, so a repeating and a single listener can be held at once.
        if(isCircleLocation) {
            checkLocationListener = listener; // 循环定位用这个
        }
        else {
            singcheckLocationListener = listener; // 单次定位用着个
        }

        if (context != null) {
            Intent intent = new Intent(context, AMapService.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCircleLocation", isCircleLocation);
            intent.putExtras(bundle);
            context.startService(intent);
        }
    }

    public interface OnLocationListener {

        void onLocationSuccess(AMapLocation location);

        /**
         * Same name as the method above; this overload carries error text instead of a location.
         */
        void onLocationSuccess(String locationError);

    }

    // ================= 定位检测用的接口定义
    public interface OnCheckLocationListener {

        /**
         * Success has three overloads, for a location, an error text or a LocationInfo, while
         * failure has its own method taking the location.
         */
        void onCheckLocationSuccess(AMapLocation location);
        void onCheckLocationSuccess(String locationError);
        void onCheckLocationSuccess(LocationInfo loInfo);

        void onCheckLocationFail(AMapLocation location);
    }

    // ================= 保存回调函数
    public static OnLocationListener getLocationListener() {
        return locationListener;
    }

    public static void setLocationListener(OnLocationListener locationListener) {
        AMapLocationHelper.locationListener = locationListener;
    }


    // ================= 循环定位用的回调
    public static OnCheckLocationListener getCheckLocationListener() {
        return checkLocationListener;
    }

    public static void setCheckLocationListener(OnCheckLocationListener checkLocationListener) {
        AMapLocationHelper.checkLocationListener = checkLocationListener;
    }

    public static OnCheckLocationListener getSingcheckLocationListener() {
        return singcheckLocationListener;
    }

    public static void setSingcheckLocationListener(OnCheckLocationListener checkLocationListener) {
        AMapLocationHelper.singcheckLocationListener = checkLocationListener;
    }
}
