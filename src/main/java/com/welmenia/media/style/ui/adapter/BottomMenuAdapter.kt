/*
 * Shows a list of plain strings as bottom-menu rows, binding each recycled row's view and painting
 * its text in the one color given at construction.
 */
package com.welmenia.media.style.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemDialogBottomMenuBinding

class BottomMenuAdapter(private val menuTextColor: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_bottom_menu) {


    override fun convert(holder: BaseViewHolder, item: String) {
        ItemDialogBottomMenuBinding.bind(holder.itemView).apply {
            tvText.setTextColor(menuTextColor)
            tvText.text = item
        }
    }

}
