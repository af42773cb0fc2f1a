package com.weltavel.fulian.app.bean;

/**
 * 通用接口返回
 */
public class LoginBean {
}
