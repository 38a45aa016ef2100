/*
 * Draws a row of steps, each 90 dp wide, inside a horizontal scroll view so rows wider than the
 * screen can scroll. StatusView sizes itself from stepCount alone. The title and text lists only
 * feed drawing, and a missing entry leaves that slot blank.
 */
package com.welmenia.media.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

/**
 * A horizontal step line ([statusView]) that scrolls when its steps do not fit.
 */
class StatusViewScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    val statusView = StatusView(context)

    init {
        isHorizontalScrollBarEnabled = false
        // Wrap-content width lets the step row grow wider than the scroller, which is what makes
        // it scroll.
        addView(statusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}

/**
 * Steps on a line: each with a dot, its title above ([setStatusListTop]) and its text below
 * ([setStatusList], may hold line breaks).
 */
class StatusView(context: Context) : View(context) {

    /**
     * The count sets the measured width, so layout is requested. The colour fields trigger no
     * redraw, so set them before the view first draws.
     */
    var stepCount: Int = 0
        set(value) {
            field = value
            requestLayout()
        }
    var lineColor: Int = Color.GRAY
    var textColorStatus: Int = Color.GRAY
    var textColorStatusTop: Int = Color.BLACK

    private var statusList: List<String> = emptyList()
    private var statusListTop: List<String> = emptyList()
    private val density = resources.displayMetrics.density
    private val stepWidth = 90 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density; textAlign = Paint.Align.CENTER }

    fun setStatusList(list: List<String>) {
        statusList = list
        invalidate()
    }

    fun setStatusListTop(list: List<String>) {
        statusListTop = list
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are ignored. Width is 90 dp per step, so 4 steps at density 2 give 720 px;
        // height is a fixed 80 dp.
        setMeasuredDimension((stepWidth * stepCount).toInt(), (80 * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val lineY = 30 * density
        for (i in 0 until stepCount) {
            val x = stepWidth * i + stepWidth / 2
            paint.color = lineColor
            // The connector runs from this dot's centre to the next one's, so the last step has
            // none.
            if (i < stepCount - 1) canvas.drawRect(x, lineY - density, x + stepWidth, lineY + density, paint)
            canvas.drawCircle(x, lineY, 5 * density, paint)
            paint.color = textColorStatusTop
            statusListTop.getOrNull(i)?.let { canvas.drawText(it, x, lineY - 12 * density, paint) }
            paint.color = textColorStatus
            // Lines are drawn 22 dp below the step line and then every 14 dp. With the line at 30
            // dp and the height at 80 dp, only three baselines fit inside the view.
            statusList.getOrNull(i)?.split("\n")?.forEachIndexed { line, text ->
                canvas.drawText(text, x, lineY + (22 + line * 14) * density, paint)
            }
        }
    }
}
