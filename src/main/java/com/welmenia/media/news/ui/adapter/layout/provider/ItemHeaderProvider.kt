/*
 * Binds a section header row in a multi-type list of ComponentStyleModel items. When the list uses
 * a staggered grid, the row spans all columns. Its title is the component's list title in bold.
 * Its more link is hidden, but it carries a throttled click that hands the component and this
 * provider's column id and name to startMore.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.provider.news.startMore
import com.welmenia.media.style.databinding.AppCommonItemHeaderBinding
import com.welmenia.media.style.model.ComponentStyleModel

class ItemHeaderProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String,
    private val columnName: String
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Only staggered-grid params have a full-span flag; under other layout managers the params
        // are left unchanged.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItemHeaderBinding.bind(helper.itemView)
        binding.tvTitle.text = item.propValue.listTitle
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

        binding.tvMore.visibility = View.GONE
        binding.tvMore.throttleClick {
            startMore {
                withParcelable("component_paged", item)
                withString("columnId", columnId)
                withString("columnName", columnName)
            }
        }
    }
}
