/*
 * Fills a bar from the left to progress percent of the view's width. It is 2 dp high unless the
 * layout fixes the height. Reaching 100 hides it, so the next page needs show() to make it
 * reappear.
 */
package com.welmenia.media.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Thin page-load progress bar of a web view: show() starts it at 0, setWebProgress moves it
 * (0-100) and hide() removes it.
 */
class WebProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE53935.toInt() }
    private var progress = 0

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setWebProgress(newProgress: Int) {
        // Out-of-range values are clamped: 120 becomes 100 and hides the bar, -5 becomes 0.
        progress = newProgress.coerceIn(0, 100)
        if (progress >= 100) hide() else invalidate()
    }

    fun show() {
        progress = 0
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 2 dp in pixels, truncated: at density 2.75 that is 5 px; an exact height from the layout
        // wins.
        val height = (2 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // On a 400 px wide view at progress 30, the bar is 120 px wide.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
