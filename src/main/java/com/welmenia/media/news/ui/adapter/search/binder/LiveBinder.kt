/*
 * Binds Live search results into the shared one-image item layout, coloring the search keyword
 * held in content inside the title with the theme's primary color. Time and read count are always
 * made visible. The cover card appears only when coverImg is non-empty, and then the hot badge is
 * fed from liveStatus and viewCount. A tap hands the item's jump fields to startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.Live
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * content is the search text passed to KeywordUtil.getColorString for every row this binder draws.
 */
class LiveBinder(val content: String) : QuickItemBinder<Live>() {

    override fun getLayoutId() = R.layout.app_common_item_1

    override fun convert(holder: BaseViewHolder, data: Live) {
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            data.title,
            content,
            SkinTheme.colorPrimary()
        )

        with(binding.itemInclude) {
            // A null publishTime or viewCount sets null text while the view stays visible, so the
            // row shows an empty label.
            tvTime.text = data.publishTime?.formatTime()
            tvTime.visibility = View.VISIBLE
            tvRead.text =  data.viewCount?.formatRead()
            tvRead.visibility = View.VISIBLE
        }

        val coverImg = data.coverImg
        // Rows are recycled, so both branches set cvImg visibility explicitly; a null or empty URL
        // hides the whole image card.
        if (coverImg.isNullOrEmpty()) {
            binding.cvImg.visibility = View.GONE
        } else {
            binding.cvImg.visibility = View.VISIBLE
            imageLoaderOf()
                .loadImage(
                    imageView = binding.ivNews,
                    imgUrl = coverImg,
                    drawablePlaceholderResId = R.mipmap.pic_placeholder_3_2,
                    drawableErrorResId = R.mipmap.pic_placeholder_3_2
                )
            // reType is always hidden for live rows, clearing any state left by a recycled news
            // row.
            binding.reType.visibility = View.GONE
            binding.hotRoot.viewHot(
                liveStatus = data.liveStatus,
                pageViewsCount = data.viewCount
            )
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Live, position: Int) {
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title
        )
    }
}
