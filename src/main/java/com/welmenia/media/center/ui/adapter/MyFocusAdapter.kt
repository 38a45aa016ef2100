package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMyFocusItemBinding
import com.welmenia.media.center.model.MyFocusModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.widget.followView.FollowHelper

/**
 * 我的关注: each followed media with its follow button; a tap on the row opens the media's page.
 * The "payload_follow" payload only redraws the button.
 */
class MyFocusAdapter : BaseQuickAdapter<MyFocusModel.Record, BaseViewHolder>(R.layout.center_my_focus_item) {

    override fun convert(holder: BaseViewHolder, item: MyFocusModel.Record) {
        with(CenterMyFocusItemBinding.bind(holder.itemView)) {
            imageLoaderOf().loadCircleImage(ivHead, item.avatar, R.mipmap.pic_placeholder_avatar, R.mipmap.pic_placeholder_avatar)
            tvName.text = item.name
            // The follow event the helper posts reaches MyFocusActivity, which updates item.fans.
            FollowHelper(tvFocus, item.fans).withId(item.id).build(holder.layoutPosition) { }
            root.throttleClick { startDetails("2", "24", item.id) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyFocusModel.Record, payloads: List<Any>) {
        if (payloads.contains("payload_follow")) {
            CenterMyFocusItemBinding.bind(holder.itemView).tvFocus.setFollowState(item.fans)
        } else {
            convert(holder, item)
        }
    }
}
