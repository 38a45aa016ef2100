/*
 * Binds a ComponentStyleModel to the common live-stream row: title, shared info block, a large
 * 16:9 cover and the live-status area. A tap calls intro with the column id and name this provider
 * was built with.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem6Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 直播普通样式
 * */
class ItemLiveCommonProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Only a row inside a staggered grid is stretched across all columns.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem6Binding.bind(helper.itemView)
        // With no singleModel the row is left untouched and keeps whatever a recycled view showed
        // before.
        item.singleModel?.let {
            binding.tvNewsTitle.text = it.title
            binding.itemInclude.bind(it, item.propValue)
            imageLoaderOf().loadImage(binding.ivNews, it.bigImageUrl,R.mipmap.pic_placeholder_16_9,R.mipmap.pic_placeholder_16_9)
            // Unlike the other two providers here, this one passes showPageViews as true.
            binding.hotRoot.viewHot(it.liveStatus,it.pageViewsCount,showPageViews = true)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        // A null singleModel makes the tap do nothing.
        data.singleModel?.intro(columnId,columnName = columnName)
    }
}
