/*
 * Binds a full-width banner item whose pages come from the item's data list through
 * WaistSealAdapter, passing along the column identity and the item's style type.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.ui.adapter.layout.WaistSealAdapter
import com.welmenia.media.style.databinding.AppCommonItem21Binding
import com.welmenia.media.style.model.ComponentStyleModel
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

class ComponentWaistSealProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?,
) : BaseItemProvider<ComponentStyleModel>() {
    /**
     * Only a staggered grid has full-span params; under other layout managers the item keeps its
     * normal width.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams)
            layoutParams.isFullSpan = true
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem21Binding.bind(helper.itemView)
        binding.banner.setIndicator(RectangleIndicator(binding.banner.context))
        // A null data list becomes an empty list, so the adapter always receives a list.
        binding.banner.setAdapter(
            WaistSealAdapter(
                item.propValue.dataList.orEmpty(),
                columnId = columnId,
                columnName = columnName,
                styleType = item.propValue.styleType
            )
        )
        // 16 dp is converted to pixels for the left and right inset, while top and bottom stay at
        // zero.
        binding.banner.setPadding(16f.dp2px().toInt(), 0, 16f.dp2px().toInt(), 0)
        binding.banner.addPageTransformer(AlphaPageTransformer())
    }
}
