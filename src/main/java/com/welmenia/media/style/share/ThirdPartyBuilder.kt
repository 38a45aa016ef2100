/*
 * A Builder collects items and styling, and build copies them into a ThirdPartyBuilder. Either
 * build method then installs a grid layout, a spacing decoration and an ItemAdapter on the
 * RecyclerView. The adapter reads the styling from this object, and each tap position is forwarded
 * to the caller's block.
 */
package com.welmenia.media.style.share

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.style.share.adapter.ItemAdapter

/**
 * Lays out share / sign-in targets (icon above title) in a RecyclerView and reports the tapped
 * position.
 */
class ThirdPartyBuilder private constructor(builder: Builder) {
    /**
     * Copied, so items added to the Builder after build never reach this list.
     */
    val items: List<Item> = builder.items.toList()
    val width = builder.width
    val height = builder.height
    val textColor = builder.textColor
    val textSize = builder.textSize.toFloat()
    val drawablePadding = builder.drawablePadding
    private val spacing = builder.spacing

    /** All items in one row across the page, [Builder.spacing] apart. */
    fun buildInPageRecyclerView(recyclerView: RecyclerView, block: (Int) -> Unit) =
        bind(recyclerView, items.size.coerceAtLeast(1), block)

    /** Rows of [DIALOG_SPAN_COUNT] items, as in the share sheets. */
    fun buildDialogRecyclerView(recyclerView: RecyclerView, block: (Int) -> Unit) =
        bind(recyclerView, DIALOG_SPAN_COUNT, block)

    private fun bind(recyclerView: RecyclerView, spanCount: Int, block: (Int) -> Unit) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        // Added only to a RecyclerView with no decorations, so binding again does not stack
        // offsets. Half the spacing goes on each side, which puts a full spacing between
        // neighbours: 20 gives 10 per side and 20 between items.
        if (spacing > 0 && recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            })
        }
        recyclerView.adapter = ItemAdapter(this).apply {
            setList(items)
            // The position is an index into items.
            setOnItemClickListener { _, _, position -> block(position) }
        }
    }

    class Item(iconRes: Drawable?, name: String) {
        val drawable: Drawable? = iconRes
        val title: String = name
    }

    /**
     * width and height are set directly; the other values only through the chained setters.
     */
    class Builder {
        internal val items = mutableListOf<Item>()
        var width = 0
        var height = 0
        internal var textColor = Color.BLACK
        internal var textSize = 12
        internal var drawablePadding = 0
        internal var spacing = 0

        fun add(items: List<Item>) = apply { this.items.addAll(items) }

        fun textColor(color: Int) = apply { textColor = color }

        /** In sp. */
        fun textSize(size: Int) = apply { textSize = size }

        fun drawablePadding(padding: Int) = apply { drawablePadding = padding }

        fun spacing(spacing: Int) = apply { this.spacing = spacing }

        fun build() = ThirdPartyBuilder(this)
    }

    companion object {
        private const val DIALOG_SPAN_COUNT = 4
    }
}
