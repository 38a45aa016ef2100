package com.welmenia.media.center.ui.helper

/**
 * The SMS code countdown: [onTick] gets the whole seconds left (with the default interval), and
 * [onFinish] runs at the end. [onStart] restarts it; [onDestroy] stops it without finishing.
 */
class TimerHelper(
    val millisInFuture: Long = 60_000L,
    val countDownInterval: Long = 1_000L,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) {
    private var timer: TickCountDownTimer? = null

    fun onStart() {
        timer?.cancel()
        timer = TickCountDownTimer(millisInFuture, countDownInterval, this, onTick, onFinish).also { it.start() }
    }

    fun onDestroy() {
        timer?.cancel()
        timer = null
    }
}
