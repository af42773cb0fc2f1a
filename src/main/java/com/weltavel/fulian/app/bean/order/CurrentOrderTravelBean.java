/*
 * Groups one trip's number and vehicle service category with its list of OrderListItem orders. The
 * setters store values as given, so carType stays 0 and the order list stays null until they are
 * set.
 */
package com.weltavel.fulian.app.bean.order;

import com.weltavel.fulian.app.bean.OrderListItem;

import java.util.List;

/**
 *  当前出行的  出行号和订单信息的实体类
 */

public class CurrentOrderTravelBean {

    private String travelNum;               //出行号

    private int carType;                    //车辆服务类别

    private List<OrderListItem> orderOutputDtos;        //订单列表

    public String getTravelNum() {
        return travelNum;
    }

    public void setTravelNum(String travelNum) {
        this.travelNum = travelNum;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public List<OrderListItem> getOrderOutputDtos() {
        return orderOutputDtos;
    }

    public void setOrderOutputDtos(List<OrderListItem> orderOutputDtos) {
        this.orderOutputDtos = orderOutputDtos;
    }
}
