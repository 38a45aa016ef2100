/*
 * Holds what a WebSocketManager reads on every connect or event: the URL, the dispatcher and the
 * number of reconnects. The manager reads these through the getters, so changes made after start
 * apply to the next connect or event. The defaults are a SimpleDispatcher and five reconnects; the
 * URL has no default.
 */
package com.welmenia.websocket;

import com.welmenia.websocket.dispatcher.ResponseDispatcher;

/**
 * 一个连接的配置
 */
public class WebSocketSetting {

    private String connectUrl;
    private ResponseDispatcher responseDispatcher = new SimpleDispatcher();
    /**
     * 连接失败或断开后自动重连的次数，0 为不重连
     */
    private int reconnectFrequency = 5;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public ResponseDispatcher getResponseDispatcher() {
        return responseDispatcher;
    }

    public void setResponseDispatcher(ResponseDispatcher responseDispatcher) {
        this.responseDispatcher = responseDispatcher;
    }

    public int getReconnectFrequency() {
        return reconnectFrequency;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }
}
