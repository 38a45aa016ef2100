/*
 * Lists accounts with avatar, nickname and a cancel button, and passes the tapped item and its
 * current position to the caller's block lambda. The type string only chooses the button label,
 * and clicks are handled the same way for every type.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterAccountItemBinding
import com.welmenia.media.center.model.BlockDataModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf

class BlackAdapter(val type: String?, val block: (BlockDataModel, Int) -> Unit) :
    BaseQuickAdapter<BlockDataModel, BaseViewHolder>(
        layoutResId = R.layout.center_account_item,
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: BlockDataModel
    ) {
        val binding = CenterAccountItemBinding.bind(holder.itemView)
        imageLoaderOf().loadImage(
            binding.ivHead,
            item.avatar,
            R.mipmap.pic_placeholder_avatar,
            R.mipmap.pic_placeholder_avatar,
        )
        binding.tvName.text = item.nickName
        // Only the exact string "1" picks the cancel-black label, and null or any other value gets
        // the cancel-block label.
        binding.tvCancel.text = if (type == "1") toText(R.string.txt_cancel_black) else toText(R.string.txt_cancel_block)
        binding.tvCancel.throttleClick {
            // layoutPosition is read when the click happens, not at bind time, so it reflects the
            // row's place after earlier removals.
            block.invoke(item, holder.layoutPosition)
        }
    }
}
