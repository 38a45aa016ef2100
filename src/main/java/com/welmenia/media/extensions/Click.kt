/*
 * Sets a ThrottleClickListener on one or several views, with the interval in milliseconds and a
 * default of 500.
 */
package com.welmenia.media.extensions

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * View 节流点击
 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) {
    setOnClickListener(ThrottleClickListener(interval, TimeUnit.MILLISECONDS, block))
}

fun throttleClick(vararg view: View, interval: Long = 500, block: (View) -> Unit) {
    // Each view gets its own listener instance, built from the same block.
    view.forEach {
        it.setOnClickListener(ThrottleClickListener(interval, TimeUnit.MILLISECONDS, block))
    }
}
