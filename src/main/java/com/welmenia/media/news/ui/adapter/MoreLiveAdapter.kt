/*
 * Binds LiveDetailModel entries to a row with a cover image, a title and a hot indicator built
 * from the live status and the page view count.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentLiveItemInLivingBinding
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.extensions.viewHot

class MoreLiveAdapter :
    BaseQuickAdapter<LiveDetailModel, BaseViewHolder>(R.layout.news_fragment_live_item_in_living) {

    override fun convert(holder: BaseViewHolder, item: LiveDetailModel) {
        NewsFragmentLiveItemInLivingBinding.bind(holder.itemView).apply {
            // The same avatar placeholder resource is passed for both drawable arguments of
            // loadImage.
            imageLoaderOf().loadImage(ivNews, item.coverImg, R.mipmap.pic_placeholder_avatar, R.mipmap.pic_placeholder_avatar)
            tvNewsContent.text = item.title
            hotRoot.viewHot(item.liveStatus, item.pageViewsCount, false)
        }
    }
}
