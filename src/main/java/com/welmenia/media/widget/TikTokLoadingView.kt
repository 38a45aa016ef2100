/*
 * Draws a horizontally centred white bar that widens from nothing to the full width while fading
 * from opaque to clear, repeating every 800 ms. The animator runs only while the view is attached
 * and shown: attach and visibility changes go through updateAnimation, which starts or cancels it,
 * and detach cancels it.
 */
package com.welmenia.media.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Loading line that keeps growing from the centre and fading out, while the view is shown.
 */
class TikTokLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var fraction = 0f

    // Nullable: View's constructor may report a visibility change before this is set.
    private var animator: ValueAnimator? = null

    init {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At fraction 0.5 on a 200 px wide view, half is 50, so the bar spans 50 to 150 at alpha
        // 127.
        val half = width / 2f * fraction
        paint.alpha = (255 * (1f - fraction)).toInt()
        canvas.drawRect(width / 2f - half, 0f, width / 2f + half, height.toFloat(), paint)
    }

    private fun updateAnimation() {
        val animator = animator ?: return
        if (isAttachedToWindow && isShown) {
            // The isStarted check keeps a running loop from restarting at zero on repeated
            // visibility events.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        // An infinite animator would keep invalidating a detached view; cancelling here stops it.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Also called when an ancestor's visibility changes, which is why updateAnimation checks
     * isShown rather than this view's own visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }
}
