package com.weltavel.fulian.app.bean.event;

/**
 * 取消订单消息
 */
public class CancelOrderMsgEvent {
}
