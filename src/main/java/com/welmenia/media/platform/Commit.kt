package com.welmenia.media.platform

import android.view.View
import com.welmenia.media.style.extensions.drawableBackground

/**
 * The publish button of the commit pages: enabled in the theme colour, or dimmed and unclickable.
 */
fun View.commitViewEnable(enable: Boolean) {
    isEnabled = enable
    isClickable = enable
    drawableBackground(alpha = if (enable) 1f else 0.37f)
}
