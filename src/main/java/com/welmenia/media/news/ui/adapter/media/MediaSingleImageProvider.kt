/*
 * Binds a news list row with a title and one 16:9 image for a multi-type adapter, under the view
 * type and layout given at construction. Its flow matches the multi-image row: full binds fill the
 * header and interaction views through MediaDetailListInteractTools and then the content, while
 * payload binds touch only the header and interaction part.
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
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme
import kotlin.collections.getOrNull

/**
 * 单图
 */
class MediaSingleImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
) : BaseItemProvider<MediaInfoPageModel.Record>() {



    /**
     * Payload contents are not inspected: an empty list means a full bind, and anything else
     * rebinds just the header and interaction views, leaving the image and counters as drawn.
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
            val binding = AppCommonItem1Binding.bind(helper.itemView)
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
        // AppCommonItem1Binding.bind looks up views in the existing item view, so layoutId has to
        // match that binding's layout.
        val binding = AppCommonItem1Binding.bind(helper.itemView)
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
        // Only the first URL is used, and a null or empty list skips the load and leaves the image
        // view untouched.
        item.imageUrlList?.getOrNull(0)
            ?.let {
                imageLoaderOf().loadImage(
                    binding.ivNews,
                    it,
                    R.mipmap.pic_placeholder_16_9,
                    R.mipmap.pic_placeholder_16_9
                )
            }

        // Visibility is decided from videoLength even when it is null, while the duration text is
        // formatted only for a non-null length.
        binding.reType.isVisible = item.videoLength.isViewVideoTime()
        binding.ivVideo.text = item.videoLength?.formatVideoTime()
        binding.hotRoot.viewHot(item.liveStatus, item.viewCount, false)

        // Visibility is forced on every full bind so a recycled row starts from a known state.
        binding.itemInclude.tvTime.isVisible = true
        binding.itemInclude.tvRead.isVisible = true
        // Needs both isPinned == true, with null counting as false, and needItemTop from the
        // constructor.
        binding.itemInclude.tvTop.isVisible = item.isPinned == true && needItemTop
        // The color is read from SkinTheme on each full bind, whether or not tvTop is visible.
        binding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
        binding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        binding.itemInclude.tvRead.text = item.viewCount?.formatRead()
    }
}
