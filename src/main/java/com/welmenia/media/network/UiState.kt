/*
 * Sealed request states for the UI. Only Error and Success carry data; the other cases are
 * singletons usable as any UiState<T>.
 */
package com.welmenia.media.network

/**
 * 网络请求结果回调密封类
 */
sealed class UiState<out T> {
    object None : UiState<Nothing>()

    object Empty : UiState<Nothing>()

    object Loading : UiState<Nothing>()

    /**
     * 异常结果
     * @param cause 异常对象
     */
    data class Error(val cause: Throwable?) : UiState<Nothing>() {
        /**
         * Shows the cause's message, or "unknown" if either is null.
         */
        override fun toString(): String = cause?.message ?: "unknown"
    }

    /**
     * 成功结果
     */
    data class Success<out T>(val model: T) : UiState<T>()

    object Complete : UiState<Nothing>()

    object NoMoreData : UiState<Nothing>()
}
