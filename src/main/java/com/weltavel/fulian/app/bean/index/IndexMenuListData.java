/*
 * Menu response read directly, with its own code and msg next to menuList instead of a generic
 * data field.
 */
package com.weltavel.fulian.app.bean.index;

import java.util.List;

/**
 * 首页分类菜单接口返回（未包在 BaseModel 中）
 */
public class IndexMenuListData {
    private int code;
    private String msg;
    private List<IndexMenuListItem> menuList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<IndexMenuListItem> getMenuList() {
        return menuList;
    }
}
