/*
 * Runs as a started service that, once created, asks the AMap helper for a location fix right away
 * and then every ten seconds. It posts each successful fix to the car-position endpoint, together
 * with the car id kept in AppSharedPreference. On Android 8.0 and later it first moves itself to
 * the foreground with an ongoing notification that opens MainActivity. A fix flows from
 * requestLocation to getLocationInfo to requestUploadLocation. The uploaded coordinates are GPS84
 * values from GPSUtil when the fix reports GCJ02, and the raw values otherwise. The single Timer
 * field is scheduled in onCreate and cancelled in onDestroy, which stops further fixes.
 */
package com.weltavel.fulian.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.LocationInfo;
import com.weltavel.fulian.app.bean.LoginBean;
import com.weltavel.fulian.app.constant.PreferenceConstant;
import com.weltavel.fulian.app.library.map.AMapLocationHelper;
import com.weltavel.fulian.app.modules.main.MainActivity;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.GPSUtil;
import com.weltavel.fulian.app.util.LogUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @describe 定时获取定位并上报位置信息
 */
public class UploadLocationService extends Service {

    /**
     * 每10s向服务器上报位置一次
     */
    Timer requestTowerLocationTimer = new Timer();
    public static boolean isStartUploadLocation = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // 8.0 及以上启动前台Service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The builder below must name the same channel id "1" that is registered here;
                // registering an existing id again does not create a second channel.
                NotificationChannel channel = new NotificationChannel("1", getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
                builder = new NotificationCompat.Builder(this, "1");
            }else {
                builder = new NotificationCompat.Builder(this);
            }
            Intent backServiceIntent = new Intent(getApplicationContext(), MainActivity.class);
            // Request code 0; on API 31 and up a PendingIntent must declare its mutability.
            PendingIntent backPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, backServiceIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setContentIntent(backPendingIntent)
                    .setContentText("系统正在运行")
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(true);
            // startForeground needs a non-zero id; 100001 identifies this notification, and
            // setOngoing keeps it from being swiped away while the service runs.
            startForeground(100001, builder.build());
        }


        if (requestTowerLocationTimer == null){
            requestTowerLocationTimer = new Timer();
        }
        TimerTask requestTowerLocationTimerTask = new TimerTask() {
            @Override
            public void run() {
                requestLocation();
            }
        };
        // Delay 0 makes the first fix immediate; Timer.schedule with a period is fixed-delay, so
        // each run starts 10,000 ms after the previous run actually started, and requestLocation
        // runs on the Timer's background thread rather than the main thread.
        requestTowerLocationTimer.schedule(requestTowerLocationTimerTask, 0, 10 * 1000);
    }

    /**
     * 定位
     */
    private void requestLocation(){
        // Only the AMapLocation success overload below does any work, so results delivered to the
        // other overloads, including onCheckLocationFail, lead to no upload and no message.
        AMapLocationHelper.startLocation(getApplicationContext(), new AMapLocationHelper.OnCheckLocationListener() {
            @Override
            public void onCheckLocationSuccess(AMapLocation aMapLocation) {
                LogUtil.d("onCheckLocationSuccess = UploadLocationService");
                try {
                    //定位成功
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        // 经纬度
                        DPoint sourceLatLng;
                        // A GCJ02 fix is used as is; any other coordinate type is treated as GPS
                        // and run through the AMap converter before being handed on.
                        if ("GCJ02".equals(aMapLocation.getCoordType())) {
                            sourceLatLng = new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        }else {
                            CoordinateConverter converter = new CoordinateConverter(getApplicationContext());
                            DPoint dPoint = new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            // CoordType.GPS 待转换坐标类型
                            converter.from(CoordinateConverter.CoordType.GPS);
                            // dPoint待转换坐标点 DPoint类型
                            converter.coord(dPoint);
                            // 执行转换操作
                            sourceLatLng = converter.convert();
                        }

                        getLocationInfo(sourceLatLng, aMapLocation);

                    } else {
                        // Only error codes 13 and 4 show a toast; a null location or any other
                        // non-zero code is passed over silently until the next timer run.
                        if (aMapLocation != null){
                            if (aMapLocation.getErrorCode() == 13){
                                ToastUtil.showToast("获取到的基站和WIFI信息均为空，定位失败!");
                            }else if (aMapLocation.getErrorCode() == 4){
                                ToastUtil.showToast("网络连接异常!");
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any exception in conversion or upload setup is printed and swallowed, so it
                    // does not escape the location callback.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onCheckLocationSuccess(LocationInfo locationInfo) {

            }

            @Override
            public void onCheckLocationSuccess(String address) {

            }

            @Override
            public void onCheckLocationFail(AMapLocation aMapLocation) {

            }
        }, true);
    }

    private void getLocationInfo(DPoint sourceLatLng, AMapLocation aMapLocation){

        double aLat ,aLng;
        // A fix reported as GCJ02 is turned back into GPS84 by GPSUtil, with latitude read from
        // index 0 and longitude from index 1; any other coordinate type is uploaded unchanged.
        if ("GCJ02".equals(aMapLocation.getCoordType())){
            // 高德gcj02 转 gps84
            double[] gps84 = GPSUtil.gcj02_To_Gps84(
                    aMapLocation.getLatitude(),
                    aMapLocation.getLongitude());
            aLat = gps84[0];
            aLng = gps84[1];
        }else {
            aLng = aMapLocation.getLongitude();
            aLat = aMapLocation.getLatitude();
        }

        requestUploadLocation(aLat, aLng);
    }

    /**
     * 请求接口
     * @param aLat 纬度
     * @param aLng 经度
     */
    private void requestUploadLocation(double aLat, double aLng){

        LogUtil.d("=== aLat = " + aLat + ",aLng = " + aLng);
        // No request is built when the device reports no connection; that fix is dropped and the
        // next timer run tries again.
        if ( !TDevice.hasInternet(true)){
            return;
        }
        Map<String,String> param = new HashMap<>();
        // All values are sent as strings: car_id falls back to "1" when no car id has been stored,
        // and coordinates use Double's default text, e.g. 31.2304 becomes "31.2304".
        param.put("car_id",""+ AppSharedPreference.getInstance().getCarId());
        param.put("latitude", "" + aLat);
        param.put("longitude", "" + aLng);

        OkGoCommonRequestUtil.requestCarPositionCollect(UploadLocationService.this, param, new JsonCallback<LoginBean>() {
            @Override
            public void onSuccess(Response<LoginBean> response) {
                // Only a response with a body sets the upload-success flag to true; nothing here
                // sets it back to false, and onError and onFinish just defer to JsonCallback.
                if (response != null && response.body() != null){
                    AppSharedPreference.getInstance().put(PreferenceConstant.KEY_LOCATION_UPLOAD_SUCCESS_STATUS, true);
                }
            }

            @Override
            public void onError(Response<LoginBean> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops future runs only; a fix or upload already in flight can still complete
        // after the service is destroyed.
        if (requestTowerLocationTimer != null){
            requestTowerLocationTimer.cancel();
            requestTowerLocationTimer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it has to be started instead.
        return null;
    }


}
