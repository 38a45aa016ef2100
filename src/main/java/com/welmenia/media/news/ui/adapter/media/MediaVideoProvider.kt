/*
 * Binds a video media record into a non-playing list row: MediaDetailListInteractTools fills the
 * media header and interaction bar, then the title and a cover image from the record's first image
 * URL are set. A non-empty payload list rebinds only the header and interaction bar, while an
 * empty one runs the full bind in convert.
 */
package com.welmenia.media.news.ui.adapter.media

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ListVideoItemNotPlayBinding

/**
 * 视频-媒体item
 */
class MediaVideoProvider(override val itemViewType: Int, override val layoutId: Int, private val showMediaHeaderRoot: Boolean) : BaseItemProvider<MediaInfoPageModel.Record>() {

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Partial update: the title and cover are left untouched.
        if (payloads.isNotEmpty()) {
            val binding = ListVideoItemNotPlayBinding.bind(helper.itemView)
            // Unlike the text provider, this passes contentType 2 and showCollect true to
            // bindMedia.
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
                contentType = 2,
                showCollect = true,
                position = position(helper),
                canLike = item.isCanLike,
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        } else {
            convert(helper, item)
        }
    }

    /**
     * Full bind; it repeats the bindMedia arguments of the payload path so both paths render the
     * header alike.
     */
    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val binding = ListVideoItemNotPlayBinding.bind(helper.itemView)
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
            contentType = 2,
            showCollect = true,
            position = position(helper),
            canLike = item.isCanLike,
            showMediaHeaderRoot = showMediaHeaderRoot
        )
        binding.tvNewsTitle.text = item.title
        // A null or empty list loads only the placeholder resource.
        if (item.imageUrlList.isNullOrEmpty()) {
            imageLoaderOf().loadImage(
                binding.ivNews,
                R.mipmap.pic_placeholder_3_2
            )
        } else {
            // Only the first URL is used, the same placeholder is passed for both trailing
            // arguments, and a null first entry skips loading.
            item.imageUrlList?.getOrNull(0)?.run {
                imageLoaderOf().loadImage(
                    binding.ivNews,
                    this,
                    R.mipmap.pic_placeholder_3_2,
                    R.mipmap.pic_placeholder_3_2
                )
            }
        }
    }
}
