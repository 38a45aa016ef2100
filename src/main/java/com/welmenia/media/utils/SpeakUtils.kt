package com.welmenia.media.utils

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Reading news aloud (iFlytek speech). The speech SDK is not part of this build, so reading is
 * never enabled: nothing is spoken, and a started list completes at once.
 */
class SpeakUtils(private val activity: Activity? = null) : DefaultLifecycleObserver {

    private var onComplement: (() -> Unit)? = null

    /** Called when the list being read has been read to its end. */
    fun setOnComplement(block: () -> Unit) {
        onComplement = block
    }

    /** Reads [list] one text after the other. */
    fun speakList(list: List<String>) {
        onComplement?.invoke()
    }

    fun pause() {}

    fun resume() {}

    companion object {
        /** Whether the iFlytek speech engine is available and switched on. */
        @JvmStatic
        fun isIFlytekEnable(): Boolean = false
    }
}
