/*
 * Binds a full-width marquee card that shows a fixed completed icon and scrolls through the
 * component's apply entries in a banner. Tapping an entry opens its detail page with that entry's
 * id and title.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemComponentApplyMarqueeBinding
import com.welmenia.media.news.ui.adapter.layout.MarqueeApplyAdapter
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.ComponentStyleModel

class ItemApplyMarqueeProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<ComponentStyleModel>() {

    /**
     * When the list uses a staggered grid, the card is made to span every column, so it never sits
     * beside another item.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val p = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            p.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = NewsItemComponentApplyMarqueeBinding.bind(helper.itemView)
        imageLoaderOf().loadImage(binding.ivIcon, R.mipmap.icon_label_completed)
        // A null entry list becomes an empty one, copied into a mutable list the adapter can hold.
        val adapter = MarqueeApplyAdapter((item.propValue.applyMarquees ?: emptyList()).toMutableList())
        binding.banner.setAdapter(adapter)
        binding.banner.setUserInputEnabled(false)
        // The tapped position is looked up in the model's own list with getOrNull, so a null list
        // or an out-of-range position does nothing.
        binding.banner.setOnBannerListener { _, position ->
            item.propValue.applyMarquees?.getOrNull(position)?.apply {

                startDetails(
                    jumpType = "2",
                    jumpContentType = "25",
                    jumpId = id,
                    jumpTitle = title,
                )
            }
        }
    }
}
