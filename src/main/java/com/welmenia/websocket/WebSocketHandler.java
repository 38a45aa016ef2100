/*
 * Keeps one WebSocketManager per key in a static map shared by the whole process. Every method is
 * synchronized on the class, so callers on different threads see one map. Registering a key that
 * already exists ignores the new setting.
 */
package com.welmenia.websocket;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 管理多个 WebSocket 连接
 */
public class WebSocketHandler {

    private static final Map<String, WebSocketManager> sWebSockets = new HashMap<>();

    /**
     * 以 key 登记一个连接（尚未开始，需 start()）；key 已登记时返回已有的连接
     */
    public static synchronized WebSocketManager registerWebSocket(String key, WebSocketSetting setting) {
        WebSocketManager manager = sWebSockets.get(key);
        if (manager == null) {
            manager = new WebSocketManager(setting);
            sWebSockets.put(key, manager);
        }
        return manager;
    }

    public static synchronized WebSocketManager getWebSocket(String key) {
        return sWebSockets.get(key);
    }

    /**
     * 注销 key 对应的连接（不断开，需要时先调用 disConnect()）
     */
    public static synchronized WebSocketManager removeWebSocket(String key) {
        return sWebSockets.remove(key);
    }
}
