// Stand-in for drake Net (com.drake.net): a counter that ticks on the main thread. It counts from
// start to end in steps of one (down when start > end), one value per period, and calls the finish
// callbacks one period after the last value.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Interval, Long) -> Unit>()
    private val finishers = mutableListOf<(Interval, Long) -> Unit>()
    private var count = start
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            if (count == end + step()) {
                running = false
                finishers.forEach { it(this@Interval, end) }
                return
            }
            subscribers.forEach { it(this@Interval, count) }
            count += step()
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    private fun step(): Long = if (start > end) -1 else 1

    /** Called with each value. */
    fun subscribe(block: (Interval, Long) -> Unit): Interval = apply { subscribers.add(block) }

    /** Called once the last value has had its period. */
    fun finish(block: (Interval, Long) -> Unit): Interval = apply { finishers.add(block) }

    /** Cancels the counter when the owner is destroyed. */
    fun life(owner: LifecycleOwner): Interval = apply {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    fun start(): Interval = apply {
        if (running) return@apply
        running = true
        count = start
        handler.post(tick)
    }

    /** Stops the counter; no further callbacks are made. */
    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }
}
