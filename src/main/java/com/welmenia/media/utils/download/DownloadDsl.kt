/*
 * Collects optional progress, error and completion callbacks from a builder block so that internal
 * code can read them back through the getters.
 */
package com.welmenia.media.utils.download

import com.drake.net.component.Progress

class DownloadDsl {
    /**
     * Each setter below replaces any earlier block, and a callback that is never set stays null,
     * so readers must null-check before invoking it.
     */
    private var onProgress: ((Progress) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null
    private var onComplete: ((DownloadResult) -> Unit)? = null

    /**
     * 进度回调
     */
    internal fun getOnProgress() = onProgress
    internal fun getOnError() = onError
    internal fun getOnComplete() = onComplete
    /**
     * 进度回调
     */
    fun onProgress(block: (Progress) -> Unit) {
        onProgress = block
    }

    /**
     * 错误回调
     */
    fun onError(block: (String) -> Unit) {
        onError = block
    }

    /**
     * 完成回调
     */
    fun onComplete(block: (DownloadResult) -> Unit) {
        onComplete = block
    }
}
