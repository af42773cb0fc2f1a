/*
 * Latitude and longitude with setters only, both 0.0 until set.
 */
package com.weltavel.fulian.app.bean.web;

/**
 * 回传 H5 的经纬度
 */
public class WebLocationInfo {
    private double lat;
    private double lng;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
