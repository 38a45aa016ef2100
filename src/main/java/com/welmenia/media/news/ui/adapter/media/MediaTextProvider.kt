/*
 * Binds a text media record into one list row: MediaDetailListInteractTools fills the media header
 * and interaction bar, the title gets a first-line indent sized by the badge in hotRoot or else
 * videoLeadingRoot, and the footer shows time, read count and an optional pinned label. A partial
 * bind, signalled by a non-empty payload list, redoes only the header and interaction bar, while
 * an empty payload list runs the full bind.
 */
package com.welmenia.media.news.ui.adapter.media

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.position
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.theme.SkinTheme

/**
 * showMediaHeaderRoot is forwarded to every bindMedia call; needItemTop defaults to false, so the
 * pinned label stays hidden unless a caller turns it on.
 */
class MediaTextProvider(override val itemViewType: Int, override val layoutId: Int, private val showMediaHeaderRoot: Boolean, private val needItemTop: Boolean = false) : BaseItemProvider<MediaInfoPageModel.Record>() {

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Payloads carry partial updates, so the title and footer views keep their current content
        // on this path.
        if (payloads.isNotEmpty()) {
            val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
            MediaDetailListInteractTools(
                context,
                item,
                getAdapter(),
                position(helper)
            ).bindMedia(
                binding.mediaHeaderRoot,
                binding.mediaHeader,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                position = position(helper),
                canLike = item.isCanLike,
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        } else {
            convert(helper, item)
        }
    }

    /**
     * Binds the whole row; each call builds a fresh MediaDetailListInteractTools with the current
     * adapter position.
     */
    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
        MediaDetailListInteractTools(
            context,
            item,
            getAdapter(),
            position(helper)
        ).bindMedia(
            binding.mediaHeaderRoot,
            binding.mediaHeader,
            binding.mediaInteractRoot,
            binding.mediaInteract,
            position = position(helper),
            canLike = item.isCanLike,
            showMediaHeaderRoot = showMediaHeaderRoot
        )

        binding.hotRoot.viewHot(
            liveStatus = item.liveStatus,
            pageViewsCount = item.viewCount,
            showPageViews = false
        ) { widthHot ->
            if (widthHot > 0) {
                // The indent is the badge width plus 8dp and applies to the first line only, since
                // later lines get 0; for example a 60px badge at density 2 gives 60 + 16 = 76px.
                binding.tvNewsTitle.text = SpanUtils().append(item.title.orEmpty())
                    .setLeadingMargin(widthHot + 8f.dp2px().toInt(), 0).create()
            } else {
                // The video-length badge is tried only when hotRoot reports no width, and a zero
                // width from it leaves the title unindented.
                binding.videoLeadingRoot.viewVideoLeading(item.videoLength) { widthLength ->
                    binding.tvNewsTitle.text = SpanUtils().append(item.title.orEmpty()).apply {
                        if (widthLength > 0)
                            setLeadingMargin(widthLength + 8f.dp2px().toInt(), 0)
                    }.create()
                }
            }
        }

        binding.itemInclude.apply {
            tvTime.visibility = View.VISIBLE
            tvRead.visibility = View.VISIBLE
            // The label shows only for a pinned record in a provider built with needItemTop true.
            tvTop.visibility = if (item.isPinned && needItemTop) View.VISIBLE else View.GONE
            tvTop.setTextColor(SkinTheme.colorPrimary())
            tvTime.text = item.publishTime?.formatTime()
            tvRead.text = item.viewCount?.formatRead()
        }
    }
}
