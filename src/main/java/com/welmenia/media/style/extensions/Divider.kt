/*
 * Extensions that attach divider decorations to a RecyclerView. addItemDivider replaces the
 * decoration at index 0 with a vertical DividerItemDecoration drawn from a drawable resource, and
 * the space and line variants pass it fixed drawables. divider builds an ExpectDecoration, lets
 * the caller configure it, adds it without removing anything, and returns the RecyclerView for
 * chaining.
 */
package com.welmenia.media.style.extensions

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.style.R
import com.welmenia.media.widget.decoration.ExpectDecoration

/**
 * 添加分割线
 *
 */
fun RecyclerView.addItemDivider(dividerResId: Int) {
    // Whatever decoration sits first is dropped, so repeated calls replace one divider instead of
    // stacking them.
    if (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // If the resource yields no drawable, the function returns here, so the old decoration
        // stays removed and none is added.
        setDrawable(dividerResId.toDrawable() ?: return)
        addItemDecoration(this)
    }
}

/**
 * 添加间隔的分割线
 *
 */
fun RecyclerView.addItemSpaceDivider() {
    addItemDivider(R.drawable.divider_space_bg)
}

/**
 * 添加实线分割线
 *
 */
fun RecyclerView.addItemLineDivider() {
    addItemDivider(R.drawable.divider_line_bg)
}


/**
 * The block runs before addItemDecoration, so its settings are in place when the decoration is
 * attached.
 */
fun RecyclerView.divider(block: (ExpectDecoration) -> Unit): RecyclerView {
    val expectDecoration = ExpectDecoration(context)
    block.invoke(expectDecoration)
    addItemDecoration(expectDecoration)
    return this
}

fun RecyclerView.divider(
    @DrawableRes drawable: Int,
    orientation: ExpectDecoration.DividerOrientation = ExpectDecoration.DividerOrientation.HORIZONTAL
): RecyclerView {
    return divider {
        it.setDrawable(drawable)
        it.setOrientation(orientation)
    }
}
