/*
 * Binds a news list row with a title and up to three thumbnails for a multi-type adapter, using
 * the view type and layout given at construction. A full bind fills the header and interaction
 * area through MediaDetailListInteractTools, then the title, images, video badge, hot marker and
 * the time, read and pinned row, while a payload bind redoes only the header and interaction part.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem4Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme
import kotlin.collections.getOrNull

/**
 * 多图
 */
class MediaMultiImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
) : BaseItemProvider<MediaInfoPageModel.Record>() {



    /**
     * An empty payload list means a full bind through the two-argument convert, and any non-empty
     * list, whatever it holds, takes the lighter path below.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: MediaInfoPageModel.Record,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            // Only the header and interaction views are rebound here, so the title, images and
            // counters keep what the last full bind drew.
            val binding = AppCommonItem4Binding.bind(helper.itemView)
            MediaDetailListInteractTools(context, item, getAdapter(), position(helper)).bindMedia(
                binding.mediaHeaderRoot,
                binding.mediaHeader,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                position = position(helper),
                canLike = item.isCanLike,
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        // bind wraps the existing item view without inflating anything, so layoutId must name a
        // layout that matches AppCommonItem4Binding or the view lookup fails.
        val binding = AppCommonItem4Binding.bind(helper.itemView)
        MediaDetailListInteractTools(context, item, getAdapter(), position(helper)).bindMedia(
            binding.mediaHeaderRoot,
            binding.mediaHeader,
            binding.mediaInteractRoot,
            binding.mediaInteract,
            position = position(helper),
            canLike = item.isCanLike,
            showMediaHeaderRoot = showMediaHeaderRoot
        )

        binding.tvNewsTitle.text = item.title
        // The three images come from list slots 0, 1 and 2. getOrNull skips a load instead of
        // throwing when the list is null or too short.
        item.imageUrlList?.getOrNull(0)
            ?.let {
                // The same 4:3 placeholder resource is passed in both drawable slots of loadImage.
                imageLoaderOf().loadImage(
                    binding.ivNews1,
                    it,
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3
                )
            }
        item.imageUrlList?.getOrNull(1)
            ?.let {
                imageLoaderOf().loadImage(
                    binding.ivNews2,
                    it,
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3
                )
            }
        item.imageUrlList?.getOrNull(2)
            ?.let {
                imageLoaderOf().loadImage(
                    binding.ivNews3,
                    it,
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3
                )
            }

        // Badge visibility is judged from the raw, possibly null videoLength, and a null length
        // sets the duration text to null, which shows as empty.
        binding.reType.isVisible = item.videoLength.isViewVideoTime()
        binding.ivVideo.text = item.videoLength?.formatVideoTime()
        binding.hotRoot.viewHot(item.liveStatus, item.viewCount, false)

        // These are set on each full bind so a reused row does not keep a hidden state from
        // earlier, and a null publishTime or viewCount leaves the label with empty text.
        binding.itemInclude.tvTime.isVisible = true
        binding.itemInclude.tvRead.isVisible = true
        // Shown only when isPinned is exactly true, with null counting as false, and the provider
        // was built with needItemTop.
        binding.itemInclude.tvTop.isVisible = item.isPinned == true && needItemTop
        // The color is read from SkinTheme on every full bind, even while the label is hidden, so
        // a theme change appears on the next rebind.
        binding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
        binding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        binding.itemInclude.tvRead.text = item.viewCount?.formatRead()
    }
}
