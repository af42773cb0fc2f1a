/* Stand-in for the AMap location SDK (com.amap.api.location): it needs AMap's servers, so this plain stand-in takes the fix from the device's LocationManager. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
