/*
 * Read-only accepted-order fields for a list adapter; carType and passenger count are ints, and
 * status comes as display text.
 */
package com.weltavel.fulian.app.bean.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 接单订单
 */
public class MyOrderItem implements MultiItemEntity {
    private String id;
    private int passengerNum;
    private int carType;
    private String statusText;

    public String getId() {
        return id;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public int getCarType() {
        return carType;
    }

    public String getStatusText() {
        return statusText;
    }

    @Override
    public int getItemType() {
        // Fixed at 0, so all items share one view type.
        return 0;
    }
}
