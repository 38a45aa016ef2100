/*
 * Provides the footer row of a component list. It stretches across every column of a staggered
 * grid. On a throttled tap it runs StartMoreClick, which receives the row's model and this
 * provider, and so the provider's columnId and columnName.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.databinding.AppCommonItemFooterBinding
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * The "more" row after a finite list whose total exceeds its limit; a tap opens the component's
 * "more" page with this column.
 */
class ItemFooterProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    val columnId: String?,
    val columnName: String?,
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Only staggered-grid params carry isFullSpan; under other layout managers the params are
        // left as they are. Setting the flag on attach makes the footer take a whole row instead
        // of one span.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItemFooterBinding.bind(helper.itemView)
        // The click handler is set again on every bind, so a tap always acts on the item currently
        // bound.
        binding.tvMore.throttleClick(block = StartMoreClick(item, this))
    }
}
