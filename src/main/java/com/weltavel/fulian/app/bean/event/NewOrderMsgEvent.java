package com.weltavel.fulian.app.bean.event;

/**
 * 新订单消息
 */
public class NewOrderMsgEvent {
}
