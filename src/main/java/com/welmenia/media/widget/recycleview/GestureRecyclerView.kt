/*
 * Intercepts a drag only while it is mostly vertical, measured from the touch-down point, so
 * children keep horizontal drags.
 */
package com.welmenia.media.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Vertical list that leaves mostly horizontal drags to its children (banners, horizontal lists).
 */
class GestureRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            // Compares the total offset from the down point, not each step: a move at dx 30, dy 10
            // returns false and the child keeps it; otherwise RecyclerView's own interception
            // decides.
            MotionEvent.ACTION_MOVE -> if (abs(e.x - downX) > abs(e.y - downY)) return false
        }
        return super.onInterceptTouchEvent(e)
    }
}
