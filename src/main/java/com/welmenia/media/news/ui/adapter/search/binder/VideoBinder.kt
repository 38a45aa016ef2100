/*
 * Renders one video search result into the shared news item layout and opens its details on tap.
 * convert colors the search keyword in the title, fills in publish time and view count, and shows
 * or hides the cover card and duration badge depending on which fields are present. onClick passes
 * the item's jump fields, its id and its title to startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.Video
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * content is the search text whose matches are colored in each title with the theme's primary
 * color.
 */
class VideoBinder(val content: String) : QuickItemBinder<Video>() {
    override fun convert(holder: BaseViewHolder, data: Video) {
        AppCommonItem1Binding.bind(holder.itemView).apply {
            tvNewsTitle.text = KeywordUtil.getColorString(data.title, content, SkinTheme.colorPrimary())

            itemInclude.apply {
                // Visibility is set on every bind because a recycled holder may still carry state
                // from an earlier item.
                tvTime.text = data.publishTime?.formatTime()
                tvTime.visibility = View.VISIBLE

                tvRead.text = data.viewCount.formatRead()
                tvRead.visibility = View.VISIBLE
            }

            // A null or empty cover hides the whole image card, so the duration badge is never
            // shown without a cover.
            if (data.coverImg.isNullOrEmpty()) {
                cvImg.visibility = View.GONE
            } else {
                cvImg.visibility = View.VISIBLE
                imageLoaderOf().loadImage(ivNews, data.coverImg, drawableErrorResId = R.mipmap.pic_placeholder_3_2)
                // With no videoUrl the badge stays hidden even when videoLength is set. Otherwise
                // isViewVideoTime decides.
                if (data.videoUrl.isNullOrEmpty()) {
                    reType.visibility = View.GONE
                } else {
                    reType.visibility = if (data.videoLength.isViewVideoTime()) View.VISIBLE else View.GONE
                    ivVideo.text = data.videoLength?.formatVideoTime()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.app_common_item_1

    override fun onClick(holder: BaseViewHolder, view: View, data: Video, position: Int) {
        startDetails(data.jumpType, data.jumpContentType, data.id, data.jumpUrl, data.title)
    }
}
