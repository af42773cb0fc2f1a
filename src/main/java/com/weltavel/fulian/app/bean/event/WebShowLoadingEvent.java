/*
 * Carries one boolean flag; a newly built instance reports false until setShowing is called.
 */
package com.weltavel.fulian.app.bean.event;

public class WebShowLoadingEvent {
    private boolean isShowing;

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }
}
