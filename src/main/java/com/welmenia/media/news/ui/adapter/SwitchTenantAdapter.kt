/*
 * Lists the cities a user can switch to, marking the current one and asking for confirmation
 * before switching. convert fills in the name and image, styles the row by isSelected, and
 * attaches a tap handler. Only a tap on an unselected row opens a message dialog, whose positive
 * action calls switchTenantConfirm with that item.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.ItemCountyBinding
import com.welmenia.media.news.model.SwitchCity
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.dialog.DialogManager

class SwitchTenantAdapter :
    BaseQuickAdapter<SwitchCity, BaseViewHolder>(R.layout.item_county) {

    override fun convert(holder: BaseViewHolder, item: SwitchCity) {
        val binding = ItemCountyBinding.bind(holder.itemView)
        binding.tvTitle.text = item.name
        binding.flImg.setRadius(dp2px(8f))
        imageLoaderOf().loadImage(
            binding.ivAvatar,
            item.image,
            R.mipmap.pic_placeholder_1_1,
            R.mipmap.pic_placeholder_1_1
        )
        // The selected row gets a blue title and a blue fill at 0.08 alpha. Other rows get
        // near-black text on a light grey fill, and both use 8dp corners.
        if (item.isSelected) {
            binding.tvTitle.setTextColor(R.color.color_ff0c89d6.toColorInt())
            binding.root.drawableBackground(R.color.color_0c89d6.toColorInt(), 0.08f, CornersRadius(8f))
        } else {
            binding.tvTitle.setTextColor(R.color.material_black_1000_alpha_90.toColorInt())
            binding.root.drawableBackground(R.color.color_f8f7f7.toColorInt(), cornersRadius = CornersRadius(8f))
        }
        holder.itemView.onClick {
            // Tapping the current city does nothing, so switching to the city already in use is
            // never offered.
            if (item.isSelected) return@onClick
            DialogManager.showMessageDialog(
                context,
                context.getString(R.string.news_change_to) + item.name + "?",
                positiveAction = { switchTenantConfirm(item = item) }
            )
        }
    }
}
