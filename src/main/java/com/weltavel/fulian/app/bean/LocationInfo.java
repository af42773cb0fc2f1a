package com.weltavel.fulian.app.bean;

/**
 * 定位信息
 */
public class LocationInfo {
}
