/*
 * Event carrying one show flag, which has a setter but no getter.
 */
package com.weltavel.fulian.app.bean.event;

/**
 * 首页是否显示
 */
public class IndexFragmentMsgEvent {
    private boolean show;

    public void setShow(boolean show) {
        this.show = show;
    }
}
