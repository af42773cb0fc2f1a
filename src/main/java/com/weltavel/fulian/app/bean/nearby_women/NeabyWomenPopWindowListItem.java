/*
 * Row data with four setter-only strings; distance is stored as text, not as a number.
 */
package com.weltavel.fulian.app.bean.nearby_women;

/**
 * 附近妇联列表条目
 */
public class NeabyWomenPopWindowListItem {
    private String title;
    private String function;
    private String address;
    private String distance;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
