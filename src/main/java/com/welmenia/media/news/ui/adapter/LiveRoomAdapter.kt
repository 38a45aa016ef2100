/*
 * Binds live-feed posts, with each row showing the author's avatar and bold name, optional text, a
 * formatted release time and attached pictures. A post with exactly one picture uses a single
 * large image view. Any other count, including zero, uses the nine-grid view. Tapping either one
 * opens ViewerHelper's image viewer over the hosting activity, using the tapped view as the
 * transition source.
 */
package com.welmenia.media.news.ui.adapter

import android.graphics.Typeface
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentLiveItemLiveBinding
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.viewer.ViewerHelper

class LiveRoomAdapter :
    BaseQuickAdapter<InLiveDataModel, BaseViewHolder>(R.layout.news_fragment_live_item_live) {

    override fun convert(holder: BaseViewHolder, item: InLiveDataModel) {
        val binding = NewsFragmentLiveItemLiveBinding.bind(holder.itemView)

        binding.tvName.text = item.userName
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)

        binding.tvNewsTitle.text = item.text
        // The text view is hidden when the text is null or empty, so no blank line is left in the
        // row.
        binding.tvNewsTitle.isVisible = !item.text.isNullOrEmpty()
        binding.ivHead.let {
            imageLoaderOf().loadImage(
                it,
                item.userHeaderImage,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
        }
        if (!item.releaseTime.isNullOrEmpty()) {
            binding.tvTime.text = item.releaseTime?.formatTime()
        } else {
            // Clearing explicitly keeps a recycled row from showing the previous post's time.
            binding.tvTime.text = ""
        }
        // The grid adapter is set for every item, even when the grid is then hidden for a single
        // picture.
        binding.nineGridView.setAdapter(NineGridImageAdapter(context, item.pictures))
        // Example: one picture gives ivImg visible and the grid gone, while zero or three pictures
        // give the grid visible. The index 0 below is valid only because the size is checked to be
        // exactly 1.
        if (item.pictures.size == 1 ) {
            binding.ivImg.isVisible = true
            binding.nineGridView.isVisible = false
            imageLoaderOf().loadImage(
                binding.ivImg,
                item.pictures[0],
                R.mipmap.pic_placeholder_16_9,
                R.mipmap.pic_placeholder_16_9
            )
            binding.ivImg.throttleClick {
                // Receiver is the clicked view, so this is the view's context
                context.getActivity()?.let {
                    ViewerHelper.Builder()
                        .imageUrls2(item.pictures)
                        .build()
                        .show(it, binding.ivImg)
                }
            }
        } else {
            binding.ivImg.isVisible = false
            binding.nineGridView.isVisible = true
        }
        // The grid listener is also installed on every bind. getActivity returning null makes the
        // tap do nothing; otherwise the viewer opens at the tapped position.
        binding.nineGridView.setOnImageClickListener { position, itemImageView ->
            context.getActivity()?.let {
                ViewerHelper.Builder()
                    .imageUrls2(item.pictures)
                    .build()
                    .show(it, position, itemImageView)
            }
        }
    }
}
