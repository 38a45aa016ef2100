/*
 * Shows a component as one full-width cell holding a banner of entries. When styleType is "2", the
 * icon and divider are hidden and the entries go to MarqueeAdapter. Any other value shows the
 * settledImg icon and uses MarqueeTextOnlyAdapter. Both branches turn off user input on the
 * banner, and both look up the tapped entry by position and run intro with the column id and name.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.adapter.layout.MarqueeAdapter
import com.welmenia.media.news.ui.adapter.layout.MarqueeTextOnlyAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem3Binding
import com.welmenia.media.style.model.ComponentStyleModel

class ComponentMarqueeProvider constructor(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val columnId: String?,
        private val columnName: String?,
) : BaseItemProvider<ComponentStyleModel>() {
    /**
     * Under a StaggeredGridLayoutManager the cell is made full span so the banner fills a whole
     * row.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem3Binding.bind(helper.itemView)
        // equals on a nullable String is false for null, so a missing styleType takes the icon
        // branch.
        if (item.propValue.styleType.equals("2")) {
            binding.ivIcon.visibility = View.GONE
            binding.div.visibility = View.GONE
            // A null dataList becomes an empty list, copied into a new mutable list for this
            // adapter.
            val adapter = MarqueeAdapter((item.propValue.dataList ?: emptyList()).toMutableList())
            binding.banner.setAdapter(adapter)
            binding.banner.setUserInputEnabled(false)
            binding.banner.setOnBannerListener { data, position ->
                item.propValue.dataList?.getOrNull(position)?.let {
                    it.intro(
                        columnId,
                        columnName = columnName, context = context
                    )
                }
            }
        } else {
            binding.ivIcon.visibility = View.VISIBLE
            binding.div.visibility = View.VISIBLE
            // The same placeholder resource is passed in both placeholder positions of loadImage.
            imageLoaderOf().loadImage(
                binding.ivIcon,
                item.propValue.settledImg,
                R.mipmap.pic_placeholder_1_1,
                R.mipmap.pic_placeholder_1_1
            )
            val adapter = MarqueeTextOnlyAdapter(item.propValue.dataList ?: emptyList())
            binding.banner.setAdapter(adapter)
            binding.banner.setUserInputEnabled(false)
            binding.banner.setOnBannerListener { data, position ->
                item.propValue.dataList?.getOrNull(position)?.let {
                    it.intro(
                        columnId,
                        columnName = columnName, context = context
                    )
                }
            }

        }
    }
}
