/*
 * Counts down on the main looper: start fixes an end time on the elapsed-realtime clock and posts
 * a message, and each handled message recomputes the time left, reports it as days, hours, minutes
 * and seconds through onTick, then calls onFinish or reposts itself after countdownInterval.
 * start, cancel and the handler all lock the same instance.
 */
package com.welmenia.media.style.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * description：倒计时任务
 */
abstract class CountdownTask(private val millisInFuture: Long, private val countdownInterval: Long) {

    companion object {
        private const val MSG = 1
    }

    /**
     *天，小时，分 ，秒毫秒数
     */
    private val unitLen: IntArray = intArrayOf(24 * 60 * 60 * 1000, 60 * 60 * 1000, 60 * 1000, 1000)

    private var mStopTimeInFuture: Long = 0
    private var mCancelled = false

    private val mHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {

            // Same lock as cancel and start; the flag check stops a message that was already being
            // delivered when cancel ran.
            synchronized(this@CountdownTask) {
                if (mCancelled) {
                    return
                }

                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()
                getMillis2Date(millisLeft).apply {
                    onTick(day, hour, minute, second)
                    // Leftover milliseconds are ignored, so 999 ms left reads as all zeros and
                    // finishes; onTick has already been called with those zeros.
                    if (day <= 0 && hour <= 0 && second <= 0 && minute <= 0) {
                        onFinish()
                    } else {
                        sendMessageDelayed(obtainMessage(MSG), countdownInterval)
                    }
                }
            }
        }
    }


    /**
     * 停止倒计时
     */
    @Synchronized
    fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    /**
     * 开启倒计时
     */
    @Synchronized
    fun start(): CountdownTask {
        mCancelled = false
        // A non-positive duration calls onFinish at once, with no onTick.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        mHandler.apply {
            // Drops any queued tick so a restart does not run two chains.
            removeMessages(MSG)
            sendMessage(obtainMessage(MSG))
        }
        return this
    }


    /**
     * 毫秒数换成时分秒
     */
    private fun getMillis2Date(millisLeft: Long): Date {
        var millis: Long = millisLeft
        // Example: 90061500 ms gives 1 day, 1 hour, 1 minute and 1 second; the last 500 ms are
        // dropped.
        val day: Long = millis / unitLen[0]
        millis -= unitLen[0] * day
        val hour: Long = millis / unitLen[1]
        millis -= unitLen[1] * hour
        val minute: Long = millis / unitLen[2]
        millis -= unitLen[2] * minute
        val second: Long = millis / unitLen[3]
        millis -= unitLen[3] * second

        return Date(day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
    }


    abstract fun onFinish()
    abstract fun onTick(day: Int, hour: Int, minute: Int, second: Int)

    private data class Date(
        val day: Int,
        val hour: Int,
        val minute: Int,
        val second: Int
    )
}
