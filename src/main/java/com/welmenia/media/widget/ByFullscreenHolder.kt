package com.welmenia.media.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Black full-screen container for a web page's full-screen video; it takes every touch so the
 * page below gets none.
 */
class ByFullscreenHolder(context: Context) : FrameLayout(context) {

    init {
        setBackgroundColor(Color.BLACK)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true
}
