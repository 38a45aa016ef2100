/*
 * Binds a topic content record to a news-style row with its title, cover image, time, read count,
 * video duration badge and heat indicator. Fields that are absent hide their own label rather than
 * the whole row.
 */
package com.welmenia.media.news.ui.adapter.topic

import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot

class TopicContentImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?
) :
    BaseItemProvider<TopicPageModel.Record>() {

    override fun convert(helper: BaseViewHolder, item: TopicPageModel.Record)
    {
        val bind = AppCommonItem1Binding.bind(helper.itemView)
        bind.tvNewsTitle.text = item.contentTitle
        // The top, ad, tvDoup, comment and share labels are hidden on every bind; time and read
        // show only when their source string is non-empty.
        bind.itemInclude.apply {
            tvTop.isVisible = false
            tvAd.isVisible = false
            tvTime.isVisible = !item.publishTime.isNullOrEmpty()
            tvRead.isVisible = !item.viewCount.isNullOrEmpty()
            tvDoup.isVisible = false
            tvComment.isVisible = false
            tvShare.isVisible = false
            // Text is still set while a label is hidden, so formatTime and formatRead are called
            // on the nullable values directly.
            tvTime.text = item.publishTime.formatTime()
            tvRead.text = item.viewCount.formatRead()
        }
        // The same 4:3 placeholder is passed for both drawable arguments of the loader.
        imageLoaderOf()
            .loadImage(
                bind.ivNews,
                item.contentImage,
                R.mipmap.pic_placeholder_4_3,
                R.mipmap.pic_placeholder_4_3,
            )

        // The badge depends only on isViewVideoTime, and its text is null when there is no
        // duration.
        bind.reType.isVisible = item.videoDuration.isViewVideoTime()
        bind.ivVideo.text = item.videoDuration?.let { it.formatVideoTime() }
        // 热度等级
        bind.hotRoot.viewHot(liveStatus = item.liveStatus,
            pageViewsCount = item.viewCount, showPageViews = false)

    }

}
