/*
 * Binds message rows, showing each item's formatted creation time and its content passed through
 * htmlColorString.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMessageItemBinding
import com.welmenia.media.center.model.MessageItemModel
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.htmlColorString

class MessageAdapter :BaseQuickAdapter<MessageItemModel,BaseViewHolder>(R.layout.center_message_item){
    override fun convert(holder: BaseViewHolder, item: MessageItemModel) {
        with(CenterMessageItemBinding.bind(holder.itemView)) {
            // A null createTime makes the safe call yield null, so the time view ends up empty
            // instead of formatted.
            tvTime.text=item.createTime?.formatTime()
            tvContent.text=item.content.htmlColorString()

        }
    }
}
