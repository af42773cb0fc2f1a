/*
 * Single callback, onTabReselect, which takes no arguments and returns nothing.
 */
package com.weltavel.fulian.app.interf;

public interface OnTabReselectListener {
    void onTabReselect();
}
