/*
 * Shows related NewsRelatedModel items in two layouts: rows with a url use the image provider, and
 * all others use the text provider. Both providers fill the same time and read count fields. The
 * text provider also indents its title so it starts after the hot badge or, when there is none,
 * after the video length badge; both widths arrive through callbacks.
 */
package com.welmenia.media.news.ui.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.databinding.AppCommonItem16Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading

class RelatedRecommendAdapter :
    BaseProviderMultiAdapter<NewsRelatedModel>() {

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_TEXT = 1
    }

    init {
        addItemProvider(ImageProvider(TYPE_IMAGE, R.layout.app_common_item_16))
        addItemProvider(TextProvider(TYPE_TEXT, R.layout.app_common_item_1_other2))
    }

    /**
     * Only url decides the layout. An item with a null or empty url is shown as text even when it
     * has a video length.
     */
    override fun getItemType(data: List<NewsRelatedModel>, position: Int): Int {
        //0 大图 1纯文本
        return if (!data[position].url.isNullOrEmpty()) TYPE_IMAGE else TYPE_TEXT
    }

    inner class TextProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseItemProvider<NewsRelatedModel>() {

        override fun convert(helper: BaseViewHolder, item: NewsRelatedModel) {
            AppCommonItem1Other2Binding.bind(helper.itemView).apply {
                itemInclude.apply {
                    // A null publishTime leaves the time text null, yet the view is still made
                    // visible.
                    tvTime.text = item.publishTime?.formatTime()
                    tvTime.isVisible = true
                    tvRead.text = item.viewCount.formatRead()
                    tvRead.isVisible = true
                }
                // The title is set only inside this callback, so its text depends on viewHot
                // calling back. A hot width above 0 wins and the video leading is never consulted.
                // For example, a 40 px badge indents the title's first line by 40 px plus 8 dp in
                // pixels, with 0 for the following lines.
                hotRoot.viewHot(item.liveStatus, item.viewCount, false) { hotWidth ->
                    if (hotWidth > 0) {
                        tvNewsTitle.text = SpanUtils().append(item.title)
                            .setLeadingMargin(
                                hotWidth + 8f.dp2px().toInt(),
                                0
                            )
                            .create()
                    } else {
                        // With no hot badge, the title waits for the video leading width. A
                        // leading of 0 leaves the title with no margin at all.
                        videoLeadingRoot.viewVideoLeading(item.length) { leading ->
                            tvNewsTitle.text = SpanUtils().append(item.title).apply {
                                if (leading > 0) {
                                    setLeadingMargin(leading + 8f.dp2px().toInt(), 0)
                                }
                            }.create()
                        }
                    }
                }
            }
        }
    }

    inner class ImageProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseItemProvider<NewsRelatedModel>() {

        override fun convert(helper: BaseViewHolder, item: NewsRelatedModel) {
            AppCommonItem16Binding.bind(helper.itemView).apply {
                tvNewsTitle.text = item.title
                itemInclude.apply {
                    tvTime.text = item.publishTime?.formatTime()
                    tvTime.isVisible = true
                    tvRead.text = item.viewCount.formatRead()
                    tvRead.isVisible = true
                }
                imageLoaderOf().loadImage(ivNews,  item.url,  R.mipmap.pic_placeholder_3_2,  R.mipmap.pic_placeholder_3_2)
                // The video length label is shown only when isViewVideoTime accepts item.length,
                // but its text is set either way.
                reType.isVisible = isViewVideoTime(item.length)
                ivVideo.text = formatVideoTime(item.length)

                hotRoot.viewHot(item.liveStatus, item.viewCount, false)
            }
        }
    }
}
