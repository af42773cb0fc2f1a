/*
 * Summarizes a user's orders as a float mileage and an int order count, alongside a
 * MyOrderPageDatas page object. Until their setters are called, these read 0.0, 0 and null.
 */
package com.weltavel.fulian.app.bean.workbench;

/**
 * 我的订单中的实体类
 */

public class MyOrderBean {

    private float mileage;          //里程
    private int orderCount;         //订单数
    private MyOrderPageDatas pageData;

    public float getMileage() {
        return mileage;
    }

    public void setMileage(float mileage) {
        this.mileage = mileage;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public MyOrderPageDatas getPageData() {
        return pageData;
    }

    public void setPageData(MyOrderPageDatas pageData) {
        this.pageData = pageData;
    }
}
