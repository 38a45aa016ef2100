/*
 * Binds a news search result (view type 1) into the shared news row layout in one of two shapes,
 * chosen by whether a cover URL exists. Without a cover, the video-length leading view is shown
 * and the title's first line is indented past it. With a cover, the leading view is hidden, and
 * the cover image, the duration overlay and the hot badge are shown instead. The constructor's
 * content is the search text that is colored in the title, and taps go through onClick to the
 * details screen.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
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

class NewsProvider(
    val content: String,
    override val itemViewType: Int = 1, override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchAllModel.SearchItem>() {
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val binding = AppCommonItem1Binding.bind(helper.itemView)
        binding.itemInclude.tvTime.let {
            it.text = item.publishTime?.formatTime()
            it.isVisible = true
        }
        binding.itemInclude.tvRead.let {
            // Unlike LiveProvider, viewCount is passed to formatRead without a safe call.
            it.text = item.viewCount.formatRead()
            it.isVisible = true
        }
        val coverImg = item.coverImg
        if (coverImg.isNullOrEmpty()) {
            binding.cvImg.isVisible = false
            // The title is built only inside this callback, which receives an integer it used
            // below as extra first-line indent.
            binding.videoLeadingRoot.viewVideoLeading(item.videoLength) {
                binding.tvNewsTitle.text = SpanUtils()
                    .append(
                        KeywordUtil.getColorString(
                            item.title, content, SkinTheme.colorPrimary()
                        )
                    )
                    .run {
                        // For a positive it, the first line is indented by 8 dp in pixels plus it,
                        // and the following lines by 0. For example, it = 40 with 8 dp giving 24
                        // px yields a 64 px indent. Zero or negative returns the builder
                        // unchanged, with no margin.
                        if (it > 0) {
                            setLeadingMargin(
                                8f.dp2px().toInt() + it,
                                0
                            )
                        } else {
                            this
                        }
                    }
                    .create()
            }
        } else {
            // With a cover, the duration moves onto the image, so the leading view is hidden and
            // the title needs no indent.
            binding.videoLeadingRoot.root.isVisible = false
            binding.tvNewsTitle.text =
                KeywordUtil.getColorString(item.title, content, SkinTheme.colorPrimary())
            binding.cvImg.isVisible = true
            imageLoaderOf().loadImage(
                binding.ivNews,
                item.coverImg,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
            // The overlay's visibility follows isViewVideoTime, but ivVideo's text is set in every
            // case, and it is null when videoLength is null.
            binding.reType.isVisible = item.videoLength.isViewVideoTime()
            binding.ivVideo.text = item.videoLength?.formatVideoTime()
            binding.hotRoot.viewHot(item.liveStatus, item.viewCount, false)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: SearchAllModel.SearchItem,
        position: Int
    ) {
        // Opens details with the item's jump fields, including jumpUrl, and the plain title.
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title
        )
    }
}
