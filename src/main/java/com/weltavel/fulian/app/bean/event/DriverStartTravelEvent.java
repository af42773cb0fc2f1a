/*
 * Carries a single int route index, defaulting to 0 when setRouteIndex is never called.
 */
package com.weltavel.fulian.app.bean.event;

public class DriverStartTravelEvent {
    private int routeIndex;

    public int getRouteIndex() {
        return routeIndex;
    }

    public void setRouteIndex(int routeIndex) {
        this.routeIndex = routeIndex;
    }
}
