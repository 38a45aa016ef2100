/*
 * Binds each group entry, wrapped in CNPinyin, to an image-and-name row. convert rebinds the row's
 * view binding from the holder, loads the wrapped entry's imageUrl with the avatar placeholder
 * passed for both image slots, and shows the entry's institution name.
 */
package com.welmenia.media.platform.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.basiclib.databinding.ItemImageSectionBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.style.model.pinyin.CNPinyin

class GroupAdapter : BaseQuickAdapter<CNPinyin<GroupMediaId>, BaseViewHolder>(R.layout.item_image_section) {
    override fun convert(holder: BaseViewHolder, item: CNPinyin<GroupMediaId>) {
        val bind = ItemImageSectionBinding.bind(holder.itemView)
        imageLoaderOf().loadImage(bind.sectionIv, item.data.imageUrl,
                R.mipmap.pic_placeholder_avatar,
                R.mipmap.pic_placeholder_avatar)
        bind.sectionNameTv.text = item.data.institutionName
    }
}
