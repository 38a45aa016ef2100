/*
 * Passes each message straight to the delivery with null as the parsed data, and passes errors on
 * unchanged. A new WebSocketSetting uses this dispatcher by default.
 */
package com.welmenia.websocket;

import com.welmenia.websocket.dispatcher.ResponseDelivery;
import com.welmenia.websocket.dispatcher.ResponseDispatcher;
import com.welmenia.websocket.response.ErrorResponse;

/**
 * 不做加工，直接转发的 {@link ResponseDispatcher}
 */
public class SimpleDispatcher implements ResponseDispatcher {

    @Override
    public void onMessage(String message, ResponseDelivery delivery) {
        delivery.onMessage(message, null);
    }

    @Override
    public void onSendDataError(ErrorResponse error, ResponseDelivery delivery) {
        delivery.onSendDataError(error);
    }
}
