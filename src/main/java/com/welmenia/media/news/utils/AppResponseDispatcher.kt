/*
 * Passes incoming websocket text straight to the delivery. For send errors, it first sets a
 * readable description for each known error code, then forwards the same error object.
 */
package com.welmenia.media.news.utils

import com.welmenia.websocket.SimpleDispatcher
import com.welmenia.websocket.dispatcher.ResponseDelivery
import com.welmenia.websocket.response.ErrorResponse

class AppResponseDispatcher : SimpleDispatcher() {

    companion object {
        /**
         * Codes 11 and 12 are matched in the when alongside the ErrorResponse codes.
         */
        const val JSON_ERROR = 11

        const val CODE_ERROR = 12
    }

    override fun onMessage(message: String, delivery: ResponseDelivery) {
        delivery.onMessage(message, null)
    }

    override fun onSendDataError(error: ErrorResponse, delivery: ResponseDelivery) {
        // Codes not listed keep whatever description they already carried.
        when (error.errorCode) {
            ErrorResponse.ERROR_UNKNOWN -> error.description = "未知错误"
            ErrorResponse.ERROR_UN_INIT -> error.description = "连接未初始化"
            ErrorResponse.ERROR_NO_CONNECT -> error.description = "网络错误"
            CODE_ERROR -> error.description = "响应码错误"
            JSON_ERROR -> error.description = "非聊天室数据|数据格式异常"
            else -> {
            }
        }
        delivery.onSendDataError(error)
    }
}
