/*
 * Starts route planning in one of three map apps chosen by type, passing names and coordinates as
 * a deep-link URI. Before building the link, each branch checks through PackageUtil that the app's
 * package is installed. If it is not, the branch opens the app market for that package and returns
 * without navigating. A type other than the three constants does nothing.
 */
package com.weltavel.fulian.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weltavel.fulian.app.constant.Constant;

/**
 * 跳转地图的工具类
 */
public class MapUtil {
    /**
     * Values for the type argument of jumpToMap; each selects one branch and its package constant.
     */
    public static final int TYPE_MAP_TECENT = 0;
    public static final int TYPE_MAP_BAIDU = 1;
    public static final int TYPE_MAP_GAODE = 2;

    /**
     * 跳转地图
     * @param context
     * @param startLat 出发点纬度
     * @param startLon 出发点经度
     * @param startName 出发点名称
     *
     * @param endLat 目的地纬度
     * @param endLon 目的地经度
     * @param endName 目的地名称
     *
     * @param type 选择哪个地图
     */
    public static void jumpToMap(Context context, double startLat, double startLon, String startName, double endLat, double endLon, String endName, int type) {
        if (type == TYPE_MAP_TECENT) {// 腾讯地图
            if (!PackageUtil.checkAppInstalled(context, Constant.PN_TENCENT_MAP)) {
                PackageUtil.openApplicationMarket(context, Constant.PN_TENCENT_MAP);
                return;
            }
            // The arrays hold latitude then longitude, so startLat 31.2 and startLon 121.5 produce
            // fromcoord=31.2,121.5 in the URI.
            double[] startBaidu = {startLat, startLon};
            double[] endBaidu = {endLat, endLon};
            // The names are URL-encoded, so '&', '|' or spaces in them stay part of the name.
            String uriString = "qqmap://map/routeplan?type=drive" +
                    "&from=" + Uri.encode(startName) + "&fromcoord="+ startBaidu[0]+","+ startBaidu[1] +
                    "&to="+ Uri.encode(endName) +"&tocoord=" + endBaidu[0]+","+ endBaidu[1] +
                    "&referer=YOUR_QQMAP_KEY";// 用标记标识自己的地图

            Uri uri = Uri.parse(uriString);
            Intent mapIntent = new Intent();
            // The intent carries no action, only the URI, so the activity is resolved from the
            // link's scheme and path.
            mapIntent.setData(uri);
            context.startActivity(mapIntent);
        } else if (type == TYPE_MAP_BAIDU) {//如果是百度地图
            if (!PackageUtil.checkAppInstalled(context, Constant.PN_BAIDU_MAP)) {
                PackageUtil.openApplicationMarket(context, Constant.PN_BAIDU_MAP);
                return;
            }
            // This link declares coord_type=gcj02, so the receiving app reads the coordinates in
            // that system; the names again pass through Uri.encode.
            double[] startBaidu = {startLat, startLon};
            double[] endBaidu = {endLat, endLon};
            // 百度地图规定的translate
            String uriString = "baidumap://map/direction?" +
                    "origin=name:" + Uri.encode(startName) + "|latlng:" + startBaidu[0] + "," + startBaidu[1] +
                    "&destination=name:" + Uri.encode(endName) + "|latlng:" + endBaidu[0] + "," + endBaidu[1] +
                    "&coord_type=gcj02" +
                    "&src=com.weltavel.usecar.huawei";// 用标记标识自己的地图
            Intent mapIntent = new Intent();
            mapIntent.setData(Uri.parse(uriString));
            context.startActivity(mapIntent);
        } else if (type == TYPE_MAP_GAODE) {//如果是高德地图
            if (!PackageUtil.checkAppInstalled(context, Constant.PN_GAODE_MAP)) {
                PackageUtil.openApplicationMarket(context, Constant.PN_GAODE_MAP);
                return;
            }
            //终点经纬度
            try {
                // Only the end point is sent; slat, slon and sname stay empty in the URI and the
                // end name is URL-encoded.
                String url = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=&dlat=" + endLat +
                        "&dlon=" + endLon + "&dname=" + Uri.encode(endName) + "&dev=0&t=0";

                // Unlike the other branches, this one sets ACTION_VIEW and catches any exception
                // from parsing or startActivity, printing its stack trace instead of throwing.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(mapIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
