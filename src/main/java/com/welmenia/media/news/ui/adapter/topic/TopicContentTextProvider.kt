/*
 * Binds a topic record into a text-only news row. Publish time and read count show only when
 * present, and the other meta labels are hidden. The title is indented so it clears whichever
 * leading badge was drawn.
 */
package com.welmenia.media.news.ui.adapter.topic

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading

class TopicContentTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String
) : BaseItemProvider<TopicPageModel.Record>() {

    override fun convert(helper: BaseViewHolder, item: TopicPageModel.Record) {
        // The binding wraps a recycled item view, so every label's visibility is set explicitly to
        // clear state left by a previous record.
        val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
        binding.itemInclude.apply {
            tvTop.isVisible = false
            tvAd.isVisible = false
            tvTime.isVisible = item.publishTime.isNullOrEmpty().not()
            tvRead.isVisible = item.viewCount.isNullOrEmpty().not()
            tvDoup.isVisible = false
            tvComment.isVisible = false
            tvShare.isVisible = false

            tvTime.text = item.publishTime.formatTime()
            tvRead.text = item.viewCount.formatRead()
        }
        // Indent the title by the width of the leading badge (hot tag, or video duration as fallback)
        binding.hotRoot.viewHot(item.liveStatus, item.viewCount, false) {
            // A positive width means a hot badge is shown. The first title line is indented by
            // that width plus 8 dp, e.g. 40 px plus 16 px at density 2 gives 56 px.
            if (it > 0) {
                binding.tvNewsTitle.text = SpanUtils().append(item.contentTitle ?: "")
                    .setLeadingMargin(it + dp2px(8f).toInt(), 0).create()
            } else {
                binding.videoLeadingRoot.viewVideoLeading(item.videoDuration) {
                    binding.tvNewsTitle.text =
                        SpanUtils().append(item.contentTitle ?: "").apply {
                            // When the duration badge also reports zero, the title is set without
                            // any margin and starts at the left edge.
                            if(it > 0) {
                                setLeadingMargin(it + dp2px(8f).toInt(), 0)
                            }
                        }.create()
                }
            }
        }
    }
}
