/*
 * Binds News search results into the same one-image layout as Live rows, with a shape chosen by
 * coverImg. Without a cover, the card is hidden and viewVideoLeading lays out the video-length
 * view, then reports its width so the highlighted title can be indented past it. With a cover, the
 * title is set directly and the card shows the image, a duration badge when isViewVideoTime allows
 * it, and the hot badge. Taps go to startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.News
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class NewsBinder(val content: String) : QuickItemBinder<News>() {

    override fun getLayoutId() = R.layout.app_common_item_1

    override fun convert(holder: BaseViewHolder, data: News) {
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        with(binding.itemInclude) {
            tvTime.text = data.publishTime?.formatTime()
            tvTime.visibility = View.VISIBLE
            tvRead.text = data.viewCount.formatRead()
            tvRead.visibility = View.VISIBLE
        }

        val coverImg = data.coverImg
        if (coverImg.isNullOrEmpty()) {
            binding.cvImg.visibility = View.GONE
            // The title is set only inside this callback, so this branch relies on
            // viewVideoLeading invoking it, and the width it passes decides the indent.
            binding.videoLeadingRoot.viewVideoLeading(data.videoLength) { width ->
                binding.tvNewsTitle.text = SpanUtils().apply {
                    append(
                        KeywordUtil.getColorString(
                            data.title,
                            content,
                            SkinTheme.colorPrimary()
                        )
                    )
                    // A positive width indents only the first line by the view width plus an 8dp
                    // gap; for example, 120px at 3x density gives 120 + 24 = 144px. A width of
                    // zero or less leaves the title unindented.
                    if (width > 0) setLeadingMargin(width + 8f.dp2px().toInt(), 0)
                }.create()
            }
        } else {
            // A recycled row may still show the leading view from a no-cover item, so it is hidden
            // before the cover layout is used.
            binding.videoLeadingRoot.root.visibility = View.GONE
            binding.tvNewsTitle.text = KeywordUtil.getColorString(
                data.title,
                content,
                SkinTheme.colorPrimary()
            )
            binding.cvImg.visibility = View.VISIBLE
            imageLoaderOf()
                .loadImage(
                    imageView = binding.ivNews,
                    imgUrl = coverImg,
                    drawablePlaceholderResId = R.mipmap.pic_placeholder_3_2,
                    drawableErrorResId = R.mipmap.pic_placeholder_3_2
                )
            binding.reType.visibility = if (data.videoLength.isViewVideoTime()) View.VISIBLE  else View.GONE
            binding.ivVideo.text = data.videoLength?.formatVideoTime()
            binding.hotRoot.viewHot(
                liveStatus = data.liveStatus,
                pageViewsCount = data.viewCount
            )
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: News, position: Int) {
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title
        )
    }
}
