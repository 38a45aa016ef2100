package com.welmenia.media.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of spanCount columns: hSpace between columns, vSpace
 * between rows, and with includeEdge the same gaps around the outside too.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val hSpace: Int,
    private val vSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || spanCount <= 0) return
        gridOffsets(outRect, position % spanCount, position < spanCount, spanCount, hSpace, vSpace, includeEdge, false)
    }
}

/**
 * Offsets of the cell in the given column so all columns end up equally wide.
 */
internal fun gridOffsets(
    outRect: Rect, column: Int, firstRow: Boolean, spanCount: Int,
    hSpace: Int, vSpace: Int, includeEdge: Boolean, bottomAlways: Boolean
) {
    if (includeEdge) {
        outRect.left = hSpace - column * hSpace / spanCount
        outRect.right = (column + 1) * hSpace / spanCount
        outRect.top = if (firstRow) vSpace else 0
        outRect.bottom = vSpace
    } else {
        outRect.left = column * hSpace / spanCount
        outRect.right = hSpace - (column + 1) * hSpace / spanCount
        outRect.top = if (firstRow) 0 else vSpace
        outRect.bottom = if (bottomAlways) vSpace else 0
    }
}
