/*
 * Helpers that check for the main thread and schedule work on it or on a view.
 */
package com.welmenia.media.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.HandlerCompat

/**
 * 判断当前线程是否是主线程
 */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/**
 * Each call builds a new async Handler on the main looper.
 */
fun createAsync(): Handler {
    return HandlerCompat.createAsync(Looper.getMainLooper())
}

fun runOnUIThread(block: () -> Unit) {
    // This posts even when already on the main thread, so block always runs later.
    createAsync().post { block.invoke() }
}

fun runOnUIThread(delayInMillis: Long, block: () -> Unit) {
    createAsync().postDelayed({ block.invoke() }, delayInMillis)
}

/**
 * The returned Runnable lets callers cancel it with removeCallbacks. The delay defaults to 50 ms.
 */
fun ViewGroup.postDelayed(delayInMillis: Long = 50, action: () -> Unit): Runnable {
    val runnable = Runnable { action() }
    postDelayed(runnable, delayInMillis)
    return runnable
}

fun View.postDelayed(delayInMillis: Long = 50, action: () -> Unit): Runnable {
    val runnable = Runnable { action() }
    postDelayed(runnable, delayInMillis)
    return runnable
}
