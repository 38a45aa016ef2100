package com.welmenia.websocket;

import com.welmenia.websocket.response.ErrorResponse;

/**
 * WebSocket 事件监听（主线程回调）
 */
public interface SocketListener {

    /**
     * 收到文本消息
     *
     * @param message 原文
     * @param data    ResponseDispatcher 解析出的数据，可为 null
     */
    <T> void onMessage(String message, T data);

    void onSendDataError(ErrorResponse errorResponse);
}
