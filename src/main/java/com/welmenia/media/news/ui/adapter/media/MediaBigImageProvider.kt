/*
 * Binds one list row showing a media record with a single large image, through
 * AppCommonItem10Binding on the row's view. A full bind fills the header and interaction bar
 * through MediaDetailListInteractTools. It then sets the title, first image, play button, hot
 * badge and the time/read footer. A bind with payloads refreshes only the header and interaction
 * bar, so the rest keeps what the last full bind drew.
 */
package com.welmenia.media.news.ui.adapter.media

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem10Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme

/**
 * showMediaHeaderRoot is passed to bindMedia on every bind. needItemTop gates the pinned label,
 * and its default of false keeps that label hidden even for pinned records.
 */
class MediaBigImageProvider(
    override val itemViewType: Int, override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean, private val needItemTop: Boolean = false
) : BaseItemProvider<MediaInfoPageModel.Record>() {

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Non-empty payloads mean a partial refresh, so only bindMedia runs and the title, image
        // and footer are not rebound. Empty payloads fall through to the full two-argument
        // convert.
        if (payloads.isNotEmpty()) {
            val binding = AppCommonItem10Binding.bind(helper.itemView)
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
        } else
            convert(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val binding = AppCommonItem10Binding.bind(helper.itemView)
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

        binding.tvNewsTitle.text = item.title
        // Only the first URL is loaded, and a null or empty list skips loading altogether. The
        // 16:9 placeholder is used both while loading and on error.
        item.imageUrlList?.getOrNull(0)?.let {
            imageLoaderOf().loadImage(
                binding.ivNews,
                imgUrl = it,
                drawableErrorResId = R.mipmap.pic_placeholder_16_9,
                drawablePlaceholderResId = R.mipmap.pic_placeholder_16_9
            )
        }

        binding.reType.visibility = View.GONE
        // The play button shows only when isViewVideoTime accepts the record's video length.
        binding.btnPlayer.isVisible = item.videoLength.isViewVideoTime()
        binding.hotRoot.viewHot(item.liveStatus, item.viewCount, true)
        with(binding.itemInclude) {
            tvTime.visibility = View.VISIBLE
            tvRead.visibility = View.VISIBLE
            // Both conditions must hold: a pinned record in a provider built with needItemTop =
            // false shows no label.
            tvTop.isVisible = item.isPinned && needItemTop
            tvTop.setTextColor(SkinTheme.colorPrimary())
            tvTime.text = item.publishTime?.formatTime()
            tvRead.text = item.viewCount?.formatRead()
        }
    }

}
