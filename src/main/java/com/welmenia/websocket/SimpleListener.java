/*
 * Gives both SocketListener callbacks empty bodies, so a subclass overrides only the events it
 * needs.
 */
package com.welmenia.websocket;

import com.welmenia.websocket.response.ErrorResponse;

/**
 * {@link SocketListener} 的空实现，按需重写
 */
public abstract class SimpleListener implements SocketListener {

    @Override
    public <T> void onMessage(String message, T data) {
    }

    @Override
    public void onSendDataError(ErrorResponse errorResponse) {
    }
}
