/*
 * Wraps one page of MyOrderItem rows in a list.
 */
package com.weltavel.fulian.app.bean.workbench;

import java.util.List;

/**
 * 订单分页数据
 */
public class MyOrderPageDatas {
    private List<MyOrderItem> rows;

    public List<MyOrderItem> getRows() {
        return rows;
    }
}
