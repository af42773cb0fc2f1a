/*
 * Sets up the AMap my-location layer and places single markers on the map. showLocationPoint
 * builds a MyLocationStyle with the refresh interval, icon, location type and accuracy-circle
 * colours, applies it to the map and then switches the location layer on. The two private helpers
 * each add one draggable marker with a fixed title and snippet, and open its info window
 * immediately.
 */
package com.weltavel.fulian.app.util.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.weltavel.fulian.R;

public class AMapUtil {
    private static AMapLocationClient locationClient = null;
    private static AMapLocationClientOption locationOption = null;

    public static void showLocationPoint(Context context, AMap aMap, BitmapDescriptor bitmapDescriptor) {
        // Uses location type 6 with the point shown; the int is passed unchanged to
        // myLocationType.
        showLocationPoint(context, aMap, bitmapDescriptor, 6, true);
    }

    public static void showLocationPoint(Context context, AMap aMap, BitmapDescriptor bitmapDescriptor, int LocationType, boolean isShowLocation) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The interval is in milliseconds: 1000 * 30 = 30 000 ms, so the located position
        // refreshes every 30 seconds.
        myLocationStyle.interval(1000 * 30);
        myLocationStyle.showMyLocation(isShowLocation);
        // A passed descriptor becomes the location icon; null keeps the map's own.
        if (bitmapDescriptor != null) {
            myLocationStyle.myLocationIcon(bitmapDescriptor);
        }
        myLocationStyle.myLocationType(LocationType);
        // An alpha of 0 makes the colour fully transparent, so the accuracy circle is not drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        // The style is set on the map before the layer is enabled, so the layer starts with this
        // style.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }


    private void addMarkersToMap(AMap aMap, LatLng latLng) {
        // The default pin is tinted with hue 210. showInfoWindow opens the title and snippet popup
        // as soon as the marker is added.
        aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.
                        defaultMarker(210.0F))
                .position(latLng).title("标题")
                .snippet("详细信息").draggable(true)).showInfoWindow();
    }

    private void addMarkersToMap(Context context, AMap aMap, LatLng latLng, int drawableId) {
        // Decodes the car-place mipmap into a Bitmap, which fromBitmap then wraps as the marker
        // icon.
        Bitmap startMarker = BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_location_car_place);
        aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(startMarker))
                .position(latLng).title("标题")
                .snippet("详细信息").draggable(true)).showInfoWindow();
    }




}
