/*
 * Adds spaceSize above every item after position 0, so the first item sits flush; a view reporting
 * -1 gets none.
 */
package com.welmenia.media.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * spaceSize pixels between the items of a vertical list.
 */
class MainItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spaceSize
        }
    }
}
