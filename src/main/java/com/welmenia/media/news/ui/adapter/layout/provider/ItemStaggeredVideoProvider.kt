/*
 * Binds one cell of a two-column staggered video list and opens the video list screen on tap.
 * convert fills the cover, title, author, view count and a top badge from the item's singleModel,
 * and picks the cover's ratio type from displayMode. onClick sends that model's jumpId, content id
 * and title, plus the provider's column id and name, as string extras, and a fixed contentType of
 * 2 as an int extra.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.provider.video.startVideoList
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemVideoStaggerBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 双列 视频列表（瀑布流）
 */
class ItemStaggeredVideoProvider(
    override val itemViewType: Int,
    override val layoutId: Int, private val columnId: String,
    private val columnName: String,
) : BaseItemProvider<ComponentStyleModel>() {
    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        with(ItemVideoStaggerBinding.bind(helper.itemView)) {
            // Nothing is bound when singleModel is null, so a recycled cell keeps its previous
            // content.
            item.singleModel?.let {
                imageLoaderOf().loadImage(
                    ivPic, it.minImageUrl,
                    R.mipmap.pic_placeholder_16_9,
                    R.mipmap.pic_placeholder_16_9
                )
                // A displayMode of exactly "2" selects ratio type 3, and any other value selects
                // 2.
                if (it.displayMode == "2") {
                    ivPic.setRatioType(3)
                } else {
                    ivPic.setRatioType(2)
                }
                tvTop.drawableBackground(cornersRadius = CornersRadius(4f))
                // The badge takes up layout space only when isTop is true. Otherwise it is GONE.
                tvTop.visibility = if (it.isTop) View.VISIBLE else View.GONE
                tvContent.text = it.title
                tvName.text = it.author
                tvDoup.text = it.pageViewsCount.formatNumberFormVideo()
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        // A tap does nothing when singleModel is null.
        data.singleModel?.let {
            startVideoList {
                // Each let only passes its value through, so all six extras are always added. In
                // the columnId and columnName lines the model is ignored and the provider's own
                // fields are sent.
                it.jumpId.let { withString("jumpId", it) }
                it.nodeComponentContentId.let { withString("nodeComponentContentId", it) }
                it.title.let { withString("jumpTitle", it) }
                it.let { withString("columnId", columnId) }
                it.let { withString("columnName", columnName) }
                2.let { withInt("contentType", it) }
            }
        }
    }

}
