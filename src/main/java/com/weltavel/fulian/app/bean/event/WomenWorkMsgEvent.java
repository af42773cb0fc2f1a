/*
 * Event carrying one show flag, false unless setShow is called.
 */
package com.weltavel.fulian.app.bean.event;

/**
 * 妇联工作页是否显示
 */
public class WomenWorkMsgEvent {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
