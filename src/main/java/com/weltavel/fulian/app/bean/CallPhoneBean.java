/*
 * Exposes one phone string through a getter, with no setter.
 */
package com.weltavel.fulian.app.bean;

/**
 * H5 拨打电话参数
 */
public class CallPhoneBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
