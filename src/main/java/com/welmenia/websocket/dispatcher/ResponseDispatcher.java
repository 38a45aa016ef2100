/*
 * Sits between the socket and the listeners; an implementation decides which data and errors reach
 * the delivery, if any.
 */
package com.welmenia.websocket.dispatcher;

import com.welmenia.websocket.response.ErrorResponse;

/**
 * 在消息到达监听之前对其加工（解析、翻译错误等），再经 {@link ResponseDelivery} 分发
 */
public interface ResponseDispatcher {

    void onMessage(String message, ResponseDelivery delivery);

    void onSendDataError(ErrorResponse error, ResponseDelivery delivery);
}
