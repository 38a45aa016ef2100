/*
 * Binds each child subject of a topic page to a row of the shared style module's layout, loading
 * its image into the thumbnail with a 4:3 placeholder and setting its title.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemTopicChildBinding

/**
 * R here is the style module's, so the layout and placeholder resources come from that module.
 */
class TopicChildAdapter : BaseQuickAdapter<TopicPageModel.ChildSubject, BaseViewHolder>(R.layout.app_common_item_topic_child) {
    override fun convert(holder: BaseViewHolder, item: TopicPageModel.ChildSubject) {
        val binding = AppCommonItemTopicChildBinding.bind(holder.itemView)
        imageLoaderOf().loadImage(
            binding.ivJingang,
            item.image,
            R.mipmap.pic_placeholder_4_3,
            R.mipmap.pic_placeholder_4_3
        )
        binding.tvNewsTitle.text = item.title
    }
}
