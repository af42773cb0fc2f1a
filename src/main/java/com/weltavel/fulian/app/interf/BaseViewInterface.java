/*
 * Same two-step setup contract, except that initView receives no view.
 */
package com.weltavel.fulian.app.interf;

public interface BaseViewInterface {
    void initView();

    void initData();
}
