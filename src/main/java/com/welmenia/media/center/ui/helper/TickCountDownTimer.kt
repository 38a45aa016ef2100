/*
 * Adapts Android's CountDownTimer to two callbacks, reporting the remaining time in units of
 * timerHelper.countDownInterval.
 */
package com.welmenia.media.center.ui.helper

import android.os.CountDownTimer

class TickCountDownTimer constructor(
    private val startMillisInFuture: Long,
    interval: Long,
    private val timerHelper: TimerHelper,
    private val tick: (currentTick: Long) -> Unit,
    private val finish: () -> Unit,
) : CountDownTimer(startMillisInFuture, interval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4500 ms left with an interval of 1000 reports 4.
        tick(millisUntilFinished / timerHelper.countDownInterval)
    }

    override fun onFinish() {
        finish()
    }
}
