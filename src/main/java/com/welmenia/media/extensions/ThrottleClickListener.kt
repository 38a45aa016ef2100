/*
 * Click listener that runs block only when more than interval has passed since its last run,
 * dropping clicks in between.
 */
package com.welmenia.media.extensions

import android.view.View
import java.util.concurrent.TimeUnit

class ThrottleClickListener(
    private val interval: Long = 500,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (View) -> Unit,
) : View.OnClickListener {

    private var lastTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With defaults, clicks at t, t+300 and t+600 ms: the first and third run, since ignored
        // clicks leave lastTime unchanged.
        if (currentTime - lastTime > unit.toMillis(interval)) {
            lastTime = currentTime
            block(v)
        }
    }
}
