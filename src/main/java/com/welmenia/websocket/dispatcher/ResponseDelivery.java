/*
 * Hands each message and error to the listeners of one connection, in the order they were added.
 * Null and duplicate listeners are ignored on add. Each dispatch loops over a copy, so a listener
 * can add or remove listeners, itself included, during a callback without breaking the loop.
 */
package com.welmenia.websocket.dispatcher;

import com.welmenia.websocket.SocketListener;
import com.welmenia.websocket.response.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 把事件分发给一个连接的所有监听
 */
public class ResponseDelivery implements SocketListener {

    private final List<SocketListener> mListeners = new ArrayList<>();

    public void addListener(SocketListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(SocketListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public <T> void onMessage(String message, T data) {
        for (SocketListener listener : new ArrayList<>(mListeners)) {
            listener.onMessage(message, data);
        }
    }

    @Override
    public void onSendDataError(ErrorResponse errorResponse) {
        for (SocketListener listener : new ArrayList<>(mListeners)) {
            listener.onSendDataError(errorResponse);
        }
    }
}
