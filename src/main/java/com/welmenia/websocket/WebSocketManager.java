/*
 * Runs one OkHttp WebSocket for a setting. start() opens the socket, and each OkHttp callback is
 * posted to the main thread, where it is ignored unless it comes from the socket held in
 * mWebSocket. Messages pass through the setting's ResponseDispatcher to the ResponseDelivery,
 * which hands them to the listeners. A close or failure clears the socket, reports an error and
 * schedules connect() again after 3 s until the reconnect count is used up; disConnect() sets
 * mStopped, which ends both pending and later reconnects.
 */
package com.welmenia.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenia.websocket.dispatcher.ResponseDelivery;
import com.welmenia.websocket.response.ErrorResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 一个 WebSocket 连接（OkHttp）。收到的消息经配置中的 ResponseDispatcher 加工后在主线程交给监听；
 * 连接失败或断开时报告 {@link ErrorResponse#ERROR_NO_CONNECT}，并按配置的次数重连。
 */
public class WebSocketManager {

    private static final String TAG = "WebSocketManager";
    private static final long RECONNECT_DELAY_MS = 3000;
    /**
     * All managers share this client; the 30 s ping lets OkHttp detect a dead connection and
     * report it through onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    private final WebSocketSetting mSetting;
    private final ResponseDelivery mDelivery = new ResponseDelivery();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so disConnect can cancel a pending reconnect with
     * removeCallbacks.
     */
    private final Runnable mReconnect = this::connect;

    private WebSocket mWebSocket;
    private boolean mConnected;
    /**
     * True before start, and after disConnect, a URL error or the last allowed loss; connect and
     * onLost do nothing while it is true.
     */
    private boolean mStopped = true;
    private int mReconnectCount;

    public WebSocketManager(WebSocketSetting setting) {
        this.mSetting = setting;
    }

    /**
     * 开始连接（已在连接中则不做什么）
     */
    public void start() {
        // The check uses mStopped, not mConnected, so start also returns while a socket is still
        // opening or a reconnect is pending.
        if (!mStopped) {
            return;
        }
        mStopped = false;
        // Resetting the count gives a restarted manager its full number of reconnects.
        mReconnectCount = 0;
        connect();
    }

    /**
     * 断开连接，不再重连；之后可再 start()
     */
    public void disConnect() {
        mStopped = true;
        // Cancels the pending reconnect as well as setting mStopped, so no scheduled connect()
        // opens a socket after this method returns.
        mMainHandler.removeCallbacks(mReconnect);
        if (mWebSocket != null) {
            // 1000 is the normal-closure code. Clearing mWebSocket makes this socket's later
            // callbacks, including its onClosed, fail the identity check.
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void addListener(SocketListener listener) {
        mDelivery.addListener(listener);
    }

    public void removeListener(SocketListener listener) {
        mDelivery.removeListener(listener);
    }

    private void connect() {
        if (mStopped) {
            return;
        }
        Request request;
        try {
            // A malformed or missing URL throws here; that stops the manager and is reported as
            // ERROR_UN_INIT, with no reconnect.
            request = new Request.Builder().url(mSetting.getConnectUrl()).build();
        } catch (RuntimeException e) {
            mStopped = true;
            mSetting.getResponseDispatcher().onSendDataError(
                    new ErrorResponse(ErrorResponse.ERROR_UN_INIT, e.getMessage(), e), mDelivery);
            return;
        }
        // The socket is stored before it opens, so its own callbacks pass the identity check.
        mWebSocket = CLIENT.newWebSocket(request, new Listener());
    }

    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            mMainHandler.post(() -> {
                // Drops events from a socket that disConnect or onLost has already cleared or
                // replaced.
                if (webSocket == mWebSocket) {
                    mConnected = true;
                    // A successful open restores the full number of reconnects.
                    mReconnectCount = 0;
                }
            });
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            mMainHandler.post(() -> {
                if (webSocket == mWebSocket) {
                    mSetting.getResponseDispatcher().onMessage(text, mDelivery);
                }
            });
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            // Answering the server's close completes the closing handshake, after which OkHttp
            // calls onClosed.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            mMainHandler.post(() -> onLost(webSocket, new ErrorResponse(ErrorResponse.ERROR_NO_CONNECT,
                    "closed: " + code + " " + reason, null)));
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
            Log.w(TAG, "websocket failure: " + t.getMessage());
            mMainHandler.post(() -> onLost(webSocket, new ErrorResponse(ErrorResponse.ERROR_NO_CONNECT,
                    t.getMessage(), t)));
        }
    }

    private void onLost(WebSocket webSocket, ErrorResponse error) {
        // Once one loss has cleared mWebSocket, any later event from the same socket stops here,
        // so one socket is never counted twice.
        if (webSocket != mWebSocket || mStopped) {
            return;
        }
        mConnected = false;
        mWebSocket = null;
        mSetting.getResponseDispatcher().onSendDataError(error, mDelivery);
        // Example: with reconnectFrequency 5 and no successful open in between, losses one to five
        // each schedule a retry 3 s later, and the sixth sets mStopped; with 0, the first loss
        // stops the manager.
        if (mReconnectCount < mSetting.getReconnectFrequency()) {
            mReconnectCount++;
            mMainHandler.postDelayed(mReconnect, RECONNECT_DELAY_MS);
        } else {
            mStopped = true;
        }
    }
}
