/*
 * Binds an institution-type search result (view type 22) as a circular avatar beside the
 * institution name, with parts matching the search text colored in the skin's primary color.
 * convert sets only these two views, and taps reach onClick, which opens the details screen titled
 * with the institution name.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonSingleItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class MediaProvider(
    val content: String,
    override val itemViewType: Int = 22,
    override val layoutId: Int = R.layout.app_common_single_item
) : BaseItemProvider<SearchAllModel.SearchItem>() {
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val binding = AppCommonSingleItemBinding.bind(helper.itemView)
        // Placeholder and error use the same avatar drawable, so a failed load also shows the
        // default avatar.
        imageLoaderOf().loadCircleImage(
            binding.avatar,
            imgUrl = item.imageUrl,
            drawablePlaceholderResId = R.mipmap.pic_placeholder_avatar,
            drawableErrorResId = R.mipmap.pic_placeholder_avatar
        )
        // Highlights institutionName, the same field that onClick passes as jumpTitle, so the row
        // and the details title match.
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            item.institutionName, content, SkinTheme.colorPrimary()
        )
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: SearchAllModel.SearchItem,
        position: Int
    ) {
        // Same jump fields as the other providers, with institutionName standing in for the title.
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.institutionName
        )
    }
}
