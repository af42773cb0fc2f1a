/*
 * Read-only navigation target: latitude, longitude and an address string.
 */
package com.weltavel.fulian.app.bean.web;

/**
 * H5 导航参数
 */
public class WebGoToMapParam {
    private double lat;
    private double lng;
    private String addr;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddr() {
        return addr;
    }
}
