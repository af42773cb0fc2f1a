/*
 * Read-only trip order fields; no setter or constructor sets them here, and arrivalsTime is kept
 * as a string.
 */
package com.weltavel.fulian.app.bean;

/**
 * 行程订单
 */
public class OrderListItem {
    private String id;
    private String departure;
    private String destination;
    private int passengerNum;
    private String arrivalsTime;

    public String getId() {
        return id;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDestination() {
        return destination;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public String getArrivalsTime() {
        return arrivalsTime;
    }
}
