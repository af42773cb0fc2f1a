package com.weltavel.fulian.app.bean;

/**
 * 充值支付信息
 */
public class PayInfo {
}
