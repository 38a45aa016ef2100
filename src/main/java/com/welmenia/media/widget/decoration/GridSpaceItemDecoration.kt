package com.welmenia.media.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps for a GridLayoutManager or StaggeredGridLayoutManager, whose span count and span
 * index it reads. Items before startFrom (e.g. headers) and full-span items get no gaps.
 *
 * @param mIncludeEdge also put the gaps around the outside of the grid
 * @param onlyLastLine without edges, still put vSpace under every row, the last one included
 */
class GridSpaceItemDecoration(
    private val hSpace: Int,
    private val vSpace: Int,
    private val mIncludeEdge: Boolean = true,
    private val onlyLastLine: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Adapter position of the first grid cell.
     */
    var startFrom = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < startFrom || position < 0) return
        val index = position - startFrom
        val params = view.layoutParams
        val (spanCount, column, fullSpan) = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val p = params as GridLayoutManager.LayoutParams
                Triple(manager.spanCount, p.spanIndex, p.spanSize == manager.spanCount)
            }
            is StaggeredGridLayoutManager -> {
                val p = params as StaggeredGridLayoutManager.LayoutParams
                Triple(manager.spanCount, p.spanIndex, p.isFullSpan)
            }
            else -> Triple(1, 0, false)
        }
        if (fullSpan && spanCount > 1) return
        gridOffsets(outRect, column, index < spanCount, spanCount, hSpace, vSpace, mIncludeEdge, onlyLastLine)
    }
}
