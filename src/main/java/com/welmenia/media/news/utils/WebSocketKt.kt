package com.welmenia.media.news.utils

import android.content.Context
import com.welmenia.websocket.WebSocketHandler
import com.welmenia.websocket.WebSocketManager
import com.welmenia.websocket.WebSocketSetting

/**
 * The websocket of live [liveId] on [url] (the live anchor or chat prefix under baseWsUrl): it
 * connects to url + liveId and is registered under liveId + url, the key the live fragments look
 * it up by. An already registered socket is returned as it is.
 */
fun Context.initWebSocket(liveId: String, url: String): WebSocketManager =
    WebSocketHandler.getWebSocket(liveId + url)
        ?: WebSocketHandler.registerWebSocket(liveId + url, WebSocketSetting().apply {
            connectUrl = url + liveId
            responseDispatcher = AppResponseDispatcher()
        })

@JvmName("initWebSocketOf")
fun initWebSocket(context: Context, liveId: String, url: String): WebSocketManager =
    context.initWebSocket(liveId, url)
