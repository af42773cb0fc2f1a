/*
 * Event carrying one showMap flag, false unless set.
 */
package com.weltavel.fulian.app.bean.event;

/**
 * 主页切换附近页
 */
public class SwitchMainTabEvent {
    private boolean showMap;

    public boolean isShowMap() {
        return showMap;
    }

    public void setShowMap(boolean showMap) {
        this.showMap = showMap;
    }
}
