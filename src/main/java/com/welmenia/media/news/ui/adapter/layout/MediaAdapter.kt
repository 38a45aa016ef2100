/*
 * Binds media groups from DataListModel into the shared media item layout and supports partial
 * rebinds. When the payloads of a change include "payload_follow", only the follow button is reset
 * from groupIsFans, and the avatar and name are left untouched.
 */
package com.welmenia.media.news.ui.adapter.layout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.style.databinding.AppCommonItemMediaBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.widget.followView.FollowHelper

/**
 * The media groups of a media component (a horizontal row); a "payload_follow" rebind only
 * refreshes the follow button.
 */
class MediaAdapter :
    BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.app_common_item_media) {

    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        val binding = AppCommonItemMediaBinding.bind(holder.itemView)
        imageLoaderOf().loadCircleImage(
            binding.avatar, item.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
        )
        binding.tvNewsTitle.text = item.groupName
        // A null groupIsFans counts as not followed. The callback writes the new state back, so a
        // later payload rebind or full rebind reads it.
        FollowHelper(binding.tvFollow, item.groupIsFans == true).withId(item.groupId)
            .build { item.groupIsFans = it }
    }

    override fun convert(holder: BaseViewHolder, item: DataListModel, payloads: List<Any>) {
        // Any other payload, or an empty payload list, falls through to the full bind below.
        if (payloads.contains("payload_follow")) {
            AppCommonItemMediaBinding.bind(holder.itemView).tvFollow.setFollowState(item.groupIsFans == true)
        } else {
            convert(holder, item)
        }
    }
}
