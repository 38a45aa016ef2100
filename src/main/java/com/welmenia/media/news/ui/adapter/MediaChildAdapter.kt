/*
 * Binds each media group row in the shared media item layout: a circular avatar, the institution
 * name, and a follow button whose changes are written back into the row's model.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.model.MediaChildModel
import com.welmenia.media.style.databinding.AppCommonItemMediaBinding
import com.welmenia.media.style.widget.followView.FollowHelper

/** The media groups of one type (融媒号广场), each with its follow button. */
class MediaChildAdapter :
    BaseQuickAdapter<MediaChildModel, BaseViewHolder>(R.layout.app_common_item_media) {

    override fun convert(holder: BaseViewHolder, item: MediaChildModel) {
        val binding = AppCommonItemMediaBinding.bind(holder.itemView)
        imageLoaderOf().loadCircleImage(
            binding.avatar, item.imageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
        )
        binding.tvNewsTitle.text = item.institutionName
        // The follow button starts from item.fans, and its callback stores the new state back into
        // item.fans. That way a later rebind of a recycled row reads the current state, not the
        // first one.
        FollowHelper(binding.tvFollow, item.fans).withId(item.id).build { item.fans = it }
    }
}
