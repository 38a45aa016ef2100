/*
 * Lists group entries matching a search, each row showing the entry's avatar and its institution
 * name. The name is passed through KeywordUtil.getColorString with the fixed keyword and the
 * theme's primary color, so the search term appears colored in the row.
 */
package com.welmenia.media.platform.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.basiclib.databinding.ItemImageSectionBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class ObjectSearchAdapter(private val keyword: String)
    : BaseQuickAdapter<GroupMediaId, BaseViewHolder>(R.layout.item_image_section) {
    override fun convert(holder: BaseViewHolder, item: GroupMediaId) {
        val bind = ItemImageSectionBinding.bind(holder.itemView)
        imageLoaderOf().loadImage(bind.sectionIv, item.imageUrl,
                R.mipmap.pic_placeholder_avatar,R.mipmap.pic_placeholder_avatar)
        bind.sectionNameTv.text =
            KeywordUtil.getColorString(item.institutionName, keyword, SkinTheme.colorPrimary())
    }
}
