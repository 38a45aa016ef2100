/*
 * Carries an error code, a description and the Throwable that caused it from the WebSocketManager,
 * through the dispatcher, to the listeners. After construction only the description can be
 * changed, apart from release(), which sets the code to ERROR_UNKNOWN and clears both the text and
 * the cause.
 */
package com.welmenia.websocket.response;

/**
 * 连接或收发数据出错的信息
 */
public class ErrorResponse {

    /**
     * 网络错误（连接失败或断开）
     */
    public static final int ERROR_NO_CONNECT = 0;
    /**
     * 未知错误
     */
    public static final int ERROR_UNKNOWN = 1;
    /**
     * 连接未初始化
     */
    public static final int ERROR_UN_INIT = 2;

    private int errorCode;
    private String description;
    private Throwable cause;

    public ErrorResponse(int errorCode, String description, Throwable cause) {
        this.errorCode = errorCode;
        this.description = description;
        this.cause = cause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Throwable getCause() {
        return cause;
    }

    /**
     * 处理完毕后释放所持有的内容
     */
    public void release() {
        errorCode = ERROR_UNKNOWN;
        description = null;
        cause = null;
    }
}
