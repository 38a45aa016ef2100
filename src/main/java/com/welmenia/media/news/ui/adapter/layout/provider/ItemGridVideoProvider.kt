/*
 * Binds a grid card from a component's single model, showing its cover, title, author, pinned
 * badge and formatted view count. Tapping the card opens the video list with the item's ids and
 * title plus this provider's column id and name. When the model has no single model, binding and
 * clicks do nothing.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.provider.video.startVideoList
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemVideoRectangleBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 视频网格卡片，点击进入视频列表
 */
class ItemGridVideoProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    val columnId: String?,
    val columnName: String?,

    ) : BaseItemProvider<ComponentStyleModel>() {

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {

        val binding = ItemVideoRectangleBinding.bind(helper.itemView)
        val data = item.singleModel
        // With no single model the views are left as they are, so a recycled card keeps its old
        // content.
        data?.let {
            // The same placeholder image is used while loading and on error.
            imageLoaderOf().loadImage(
                binding.ivPic, data.minImageUrl,
                drawablePlaceholderResId = R.mipmap.pic_placeholder_3_4, drawableErrorResId = R.mipmap.pic_placeholder_3_4
            )
            binding.ivPic.setRatioType(2)

            // The badge background gets a 4-unit corner radius.
            binding.tvTop.drawableBackground(
                cornersRadius = CornersRadius(4f)
            )

            // The badge appears only for items flagged isTop.
            binding.tvTop.isVisible = data.isTop
            binding.tvContent.text = data.title
            binding.tvName.text = data.author
            // pageViewsCount is shown through formatNumberFormVideo rather than as a raw number.
            binding.tvDoup.text = formatNumberFormVideo(data.pageViewsCount)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ComponentStyleModel, position: Int) {
        data.singleModel?.let {
            startVideoList {
                withString("jumpId", it.jumpId)
                withString("nodeComponentContentId", it.nodeComponentContentId)
                withString("jumpTitle", it.title)
                // The qualified this reads the provider's own column fields instead of anything on
                // the lambda's receiver.
                withString("columnId", this@ItemGridVideoProvider.columnId)
                withString("columnName", this@ItemGridVideoProvider.columnName)
                withInt("contentType", 2)
            }
        }
    }
}
