/*
 * Wraps the activity item list. getList returns the stored reference, which is null until setList
 * is called.
 */
package com.weltavel.fulian.app.bean.women_act;

import java.util.List;

/**
 * 女性活动列表的实体类
 */

public class WomenActData {

    private List<WomenActListItem> list;

    public List<WomenActListItem> getList() {
        return list;
    }

    public void setList(List<WomenActListItem> list) {
        this.list = list;
    }
}
