/*
 * Started service that builds a new AMap location client for each start command. The client is
 * one-shot unless the intent sets isCircleLocation, in which case it repeats every 10 seconds.
 * Every result goes through deliver to the listeners held statically by AMapLocationHelper. After
 * a one-shot result its client is destroyed, and the service stops itself when no repeating client
 * is running; onDestroy releases whatever is left.
 */
package com.weltavel.fulian.app.library.map;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位服务：单次定位得到结果后停止；循环定位每 10 秒一次
 * 结果交给 AMapLocationHelper 中保存的回调
 */
public class AMapService extends Service {

    private AMapLocationClient singleClient;
    private AMapLocationClient circleClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent falls back to one-shot.
        final boolean isCircle = intent != null && intent.getBooleanExtra("isCircleLocation", false);
        // Privacy consent is recorded before the client is built.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(!isCircle);
        // 10 * 1000 = 10000 ms between fixes in repeating mode.
        option.setInterval(10 * 1000);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                deliver(location, isCircle);
            }
        });
        if (isCircle) {
            // A new repeating request replaces the old client and destroys it, so only one client
            // repeats.
            if (circleClient != null) {
                circleClient.onDestroy();
            }
            circleClient = client;
        } else {
            singleClient = client;
        }
        client.startLocation();
        // Not recreated by the system after being killed.
        return START_NOT_STICKY;
    }

    private void deliver(AMapLocation location, boolean isCircle) {
        AMapLocationHelper.OnCheckLocationListener checkListener = isCircle
                ? AMapLocationHelper.getCheckLocationListener() : AMapLocationHelper.getSingcheckLocationListener();
        AMapLocationHelper.OnLocationListener locationListener = AMapLocationHelper.getLocationListener();
        // Error code 0 marks a usable fix.
        boolean success = location != null && location.getErrorCode() == 0;
        if (checkListener != null) {
            if (success) {
                checkListener.onCheckLocationSuccess(location);
            } else {
                checkListener.onCheckLocationFail(location);
            }
        }
        if (locationListener != null) {
            if (success) {
                locationListener.onLocationSuccess(location);
            } else {
                // On failure the String overload gets the error text, or an empty string when no
                // location came back.
                locationListener.onLocationSuccess(location == null ? "" : location.getErrorInfo());
            }
        }
        // Only one-shot results tear down a client; a running repeating client keeps the service
        // alive.
        if (!isCircle && singleClient != null) {
            singleClient.onDestroy();
            singleClient = null;
            if (circleClient == null) {
                stopSelf();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (singleClient != null) {
            singleClient.onDestroy();
        }
        if (circleClient != null) {
            circleClient.onDestroy();
        }
        super.onDestroy();
    }
}
