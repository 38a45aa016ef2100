/*
 * Binds DataListModel rows into the shared common item layout. Each row shows a title, a publish
 * time, a read count and a thumbnail, plus a video-duration badge. The title colour follows the
 * skin theme's primary colour when the item is marked as chosen.
 */
package com.welmenia.media.news.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.theme.SkinTheme

/**
 * 文件描述：新闻列表
 */
class CourseAdapter : BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.app_common_item_1) {

    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        val binding = AppCommonItem1Binding.bind(holder.itemView)

        binding.tvNewsTitle.text = item.title

        // The time and read views are forced visible on every bind; a null publishTime or
        // pageViewsCount leaves the text null.
        binding.itemInclude.tvTime.run {
            text = item.publishTime?.formatTime()
            isVisible = true
        }
        binding.itemInclude.tvRead.run {
            text = item.pageViewsCount?.formatRead()
            isVisible = true
        }
        // Both colour branches run on every bind, so a recycled row that was once chosen returns
        // to the normal text colour.
        if (item.isChoose) {
            binding.tvNewsTitle.setTextColor(SkinTheme.colorPrimary())
        } else {
            binding.tvNewsTitle.setTextColor(R.color.app_main_text_color_90.toColorInt())
        }

        imageLoaderOf().loadImage(
            binding.ivNews,
            item.minImageUrl,
            R.mipmap.pic_placeholder_3_2,
            R.mipmap.pic_placeholder_3_2,
        )
        // isViewVideoTime is called on the possibly null duration and alone decides the badge's
        // visibility, while the label text may still be null.
        binding.reType.isVisible = item.videoDuration.isViewVideoTime()
        binding.ivVideo.text = item.videoDuration?.formatVideoTime()
    }
}
