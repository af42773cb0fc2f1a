/*
 * Map marker data: position, marker and location names, and an int type; markName has only a
 * setter.
 */
package com.weltavel.fulian.app.bean;

import com.amap.api.maps.model.LatLng;

/**
 * 地图标记点
 */
public class MarkerBean {
    /**
     * AMap LatLng; null until setLatLng is called.
     */
    private LatLng latLng;
    private String markName;
    private String locationName;
    /**
     * Kept as a plain int; this class gives its values no meaning.
     */
    private int type;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
