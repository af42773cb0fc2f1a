/*
 * Posts order events to the default EventBus instance, so any registered subscriber receives them.
 * The no-argument form sends a newly built NewOrderMsgEvent, and the other two post the caller's
 * event.
 */
package com.weltavel.fulian.app.util;

import com.weltavel.fulian.app.bean.event.CancelOrderMsgEvent;
import com.weltavel.fulian.app.bean.event.NewOrderMsgEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 发送订单消息
 */
public class EventBusUtil {

    /**
     * 发送新订单消息
     */
    public static void sendNewOrderMsgEvent(){
        NewOrderMsgEvent newOrderMsgEvent = new NewOrderMsgEvent();
        EventBus.getDefault().post(newOrderMsgEvent);
    }

    /**
     * 发送新订单消息
     */
    public static void sendNewOrderMsgEvent(NewOrderMsgEvent event){
        EventBus.getDefault().post(event);
    }

    /**
     * 发送取消订单消息
     */
    public static void cancelOrderMsgEvent(CancelOrderMsgEvent event){
        EventBus.getDefault().post(event);
    }
}
