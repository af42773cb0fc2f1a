/*
 * Converts coordinates between WGS-84 and GCJ-02 using the location library's CoordinateConverter;
 * the reverse direction is estimated from the forward shift.
 */
package com.weltavel.fulian.app.util;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.weltavel.fulian.app.base.BaseApplication;

/**
 * WGS-84（GPS）与 GCJ-02（高德）坐标互转，结果为 {纬度, 经度}
 */
public class GPSUtil {

    public static double[] gps84_To_Gcj02(double lat, double lon) {
        try {
            DPoint p = new CoordinateConverter(BaseApplication.context()).from(CoordinateConverter.CoordType.GPS)
                    .coord(new DPoint(lat, lon)).convert();
            return new double[]{p.getLatitude(), p.getLongitude()};
        } catch (Exception e) {
            return new double[]{lat, lon};
        }
    }

    /**
     * 由 GCJ-02 反推 GPS：减去该点的偏移量
     */
    public static double[] gcj02_To_Gps84(double lat, double lon) {
        double[] shifted = gps84_To_Gcj02(lat, lon);
        // Treats the shift at the given point as the shift to undo. If conversion moves lat 30.000
        // to 30.002, the result is 60.000 - 30.002 = 29.998. A failed conversion returns the input
        // unchanged, because lat*2 - lat = lat.
        return new double[]{lat * 2 - shifted[0], lon * 2 - shifted[1]};
    }
}
