/*
 * Binds ServiceDataModel entries as a selectable left-hand list, with the isChoose flag deciding
 * the colors of each row.
 */
package com.welmenia.media.service.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.service.R
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.style.databinding.ItemLeftCheckBinding
import com.welmenia.media.theme.SkinTheme

class ServiceSearchLeftAdapter : BaseQuickAdapter<ServiceDataModel, BaseViewHolder>(R.layout.item_left_check) {
    override fun convert(holder: BaseViewHolder, item: ServiceDataModel) {
        ItemLeftCheckBinding.bind(holder.itemView).apply {
                tvNewsName.text = item.name
            // A chosen row gets a white background, and the theme primary color for both its
            // indicator line and text. An unchosen row paints the indicator the same F7F7F7 as its
            // background, so the line blends in.
            if (item.isChoose) {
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
