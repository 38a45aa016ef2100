/*
 * Binds an Advertisement into a search-result row that uses the common item layout. It tints the
 * search text in the title with the theme's primary colour and always shows the ad tag. The image
 * card appears only when an image URL exists, and inside it the duration badge shows only for
 * video items whose length passes isViewVideoTime. Tapping the row passes the item's jump fields
 * and name to startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.Advertisement
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * content is the search text that KeywordUtil highlights inside the ad name.
 */
class AdBinder(val content: String) : QuickItemBinder<Advertisement>() {
    override fun getLayoutId(): Int = R.layout.app_common_item_1

    override fun convert(holder: BaseViewHolder, data: Advertisement) {
        val binding = AppCommonItem1Binding.bind(holder.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(data.name, content, SkinTheme.colorPrimary())
        binding.itemInclude.tvAd.visibility = View.VISIBLE
        // A null imgUrl and an empty imgUrl both hide the card, and both branches set cvImg
        // visibility, so a reused row does not keep the previous item's card state.
        if (data.imgUrl?.isNotEmpty() != true) {
            binding.cvImg.visibility = View.GONE
        } else {
            binding.cvImg.visibility = View.VISIBLE
            imageLoaderOf().loadImage(
                binding.ivNews,
                data.imgUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )

            if (data.isVideo) {
                binding.reType.visibility = if (isViewVideoTime(data.length)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The duration text is set for every video item, even when the badge is hidden; a
                // null length leaves the text null.
                binding.ivVideo.text = data.length?.formatVideoTime()
            } else {
                binding.reType.visibility = View.GONE
            }
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Advertisement, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.jumpId,
            data.jumpUrl,
            data.name
        )
    }
}
