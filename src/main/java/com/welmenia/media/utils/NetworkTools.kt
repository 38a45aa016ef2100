/*
 * Wraps the utility library's network checks; the suspend variant turns the library's
 * callback-based async check into a coroutine that resumes with its result.
 */
package com.welmenia.media.utils

import com.blankj.utilcode.util.NetworkUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object NetworkTools {

    fun isAvailable(): Boolean {
        return NetworkUtils.isAvailable()
    }

    fun isConnected(): Boolean {
        return NetworkUtils.isConnected()
    }

    /**
     * 异步检查网络是否可用，协程取消时一并取消检查任务
     */
    suspend fun isAvailableAsync() = suspendCancellableCoroutine<Boolean> { cont ->
        val asyncTask = NetworkUtils.isAvailableAsync { cont.resume(it) }
        // If the coroutine is cancelled before the callback fires, the pending check is cancelled
        // too, unless it is already cancelled.
        cont.invokeOnCancellation {
            if (!asyncTask.isCanceled) {
                asyncTask.cancel()
            }
        }
    }

}
