/*
 * Binds a selectable list of MediaParentModel names. The checked row gets a white background and
 * the theme's primary color on its left line and its text.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.news.R
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.style.databinding.ItemLeftCheckBinding
import com.welmenia.media.theme.SkinTheme

class MediaParentAdapter :
    BaseQuickAdapter<MediaParentModel, BaseViewHolder>(R.layout.item_left_check) {
    override fun convert(holder: BaseViewHolder, item: MediaParentModel) {
        ItemLeftCheckBinding.bind(holder.itemView).run {
            tvNewsName.text = item.name
            // Both branches set all three colors, so a recycled holder does not keep the highlight
            // from the row it showed before. Unchecked rows paint the left line in the same color
            // as the row background, so the line does not stand out.
            if (item.isChecked) {
                reAll.setBackgroundColor(R.color.white.toColorInt())
                viewLineLeft.setBackgroundColor(SkinTheme.colorPrimary())
                tvNewsName.setTextColor(SkinTheme.colorPrimary())
            } else {
                reAll.setBackgroundColor(R.color.color_F7F7F7.toColorInt())
                viewLineLeft.setBackgroundColor(R.color.color_F7F7F7.toColorInt())
                tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
            }
        }
    }
}
