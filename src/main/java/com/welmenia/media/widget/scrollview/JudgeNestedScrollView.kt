/*
 * Lets a vertical scroll view decline drags. It adds up horizontal and vertical travel since
 * touch-down and gives the gesture to the children when horizontal travel leads or scrolling is
 * switched off.
 */
package com.welmenia.media.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * @DESP 可控制是否拦截滑动的 NestedScrollView：横向滑动（如内嵌 ViewPager）不拦截，
 * setNeedScroll(false) 时纵向也不拦截
 */
open class JudgeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isNeedScroll = true
    private var xDistance = 0f
    private var yDistance = 0f
    private var xLast = 0f
    private var yLast = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                xLast = ev.x
                yLast = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Absolute steps are summed, so a sideways wiggle counts in full: moves of x +10
                // then x -10, with y 5 each, give 20 against 10.
                xDistance += abs(curX - xLast)
                yDistance += abs(curY - yLast)
                xLast = curX
                yLast = curY
                // A mostly horizontal drag is left to the children.
                if (xDistance > yDistance || !isNeedScroll) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * false stops this view from taking vertical drags away from its children.
     */
    fun setNeedScroll(isNeedScroll: Boolean) {
        // Read on the next move event. A drag this view has already intercepted stays with it,
        // because interception is not asked again for that gesture.
        this.isNeedScroll = isNeedScroll
    }
}
