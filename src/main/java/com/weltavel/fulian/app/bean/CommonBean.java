/*
 * List item with a name, an int resource and a selected flag; selected can be set but not read
 * here.
 */
package com.weltavel.fulian.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 名称 + 图标 + 选中状态的通用条目
 */
public class CommonBean implements MultiItemEntity {
    private String name;
    private int resourse;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourse() {
        return resourse;
    }

    public void setResourse(int resourse) {
        this.resourse = resourse;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // Fixed at 0, so every CommonBean is one adapter view type.
        return 0;
    }
}
