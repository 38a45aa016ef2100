package com.welmenia.media.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.hypot

/**
 * Shows its background and children inside a circle that grows from the centre when
 * radiusAnimator runs; fully shown otherwise.
 */
class RippleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var fraction = 1f
    private val clip = Path()

    /**
     * Grows the circle from nothing to the whole view.
     */
    val radiusAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
        }
    }

    init {
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        if (fraction >= 1f) {
            super.draw(canvas)
            return
        }
        val radius = hypot(width / 2f, height / 2f) * fraction
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clip)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
