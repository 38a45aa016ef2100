/*
 * Binds Group search results into the grid item layout, showing a circular avatar from imageUrl
 * and institutionName with the search keyword in content colored in the theme's primary color. A
 * tap opens details through startDetails with the group's jump fields and institutionName as the
 * title, and no jumpUrl, unlike the Live and News binders.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.Group
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonGridItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class MediaBinder(val content: String) : QuickItemBinder<Group>() {

    override fun getLayoutId() = R.layout.app_common_grid_item

    override fun convert(holder: BaseViewHolder, data: Group) {
        val binding = AppCommonGridItemBinding.bind(holder.itemView)
        // The avatar placeholder covers both loading and error, so a failed load looks like a
        // missing avatar.
        imageLoaderOf()
            .loadCircleImage(
                imageView = binding.avatar,
                imgUrl = data.imageUrl,
                drawablePlaceholderResId = R.mipmap.pic_placeholder_avatar,
                drawableErrorResId = R.mipmap.pic_placeholder_avatar
            )
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            data.institutionName,
            content,
            SkinTheme.colorPrimary()
        )
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Group, position: Int) {
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpTitle = data.institutionName
        )
    }
}
