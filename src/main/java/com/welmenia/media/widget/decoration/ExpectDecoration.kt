/*
 * Reserves a gap after each item and paints the drawable into it. getItemOffsets and onDraw both
 * skip any item for which isLast holds, so the last item gets neither a gap nor a divider. Nothing
 * is offset or drawn until setDrawable is called, and neither setter itself invalidates the list,
 * so changes show on the next layout or redraw.
 */
package com.welmenia.media.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a drawable between the items: under each item but the last (HORIZONTAL) or after each
 * item but the last (VERTICAL), taking the drawable's intrinsic height or width as the gap.
 */
class ExpectDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    enum class DividerOrientation { HORIZONTAL, VERTICAL }

    private var drawable: Drawable? = null
    private var orientation = DividerOrientation.HORIZONTAL

    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    /**
     * NO_POSITION (-1), as for a view being removed, counts as last and gets no divider; with no
     * adapter the last index is -1.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position < 0 || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        if (isLast(view, parent)) return
        if (orientation == DividerOrientation.HORIZONTAL) {
            // A drawable without an intrinsic size reports -1; coerceAtLeast(0) turns that into no
            // gap.
            outRect.bottom = divider.intrinsicHeight.coerceAtLeast(0)
        } else {
            outRect.right = divider.intrinsicWidth.coerceAtLeast(0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        // Only the children currently laid out are visited.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == DividerOrientation.HORIZONTAL) {
                // The divider sits just below the child's bottom, inside the gap getItemOffsets
                // reserved, as wide as the child.
                val top = child.bottom
                divider.setBounds(child.left, top, child.right, top + divider.intrinsicHeight.coerceAtLeast(0))
            } else {
                val left = child.right
                divider.setBounds(left, child.top, left + divider.intrinsicWidth.coerceAtLeast(0), child.bottom)
            }
            divider.draw(canvas)
        }
    }
}
