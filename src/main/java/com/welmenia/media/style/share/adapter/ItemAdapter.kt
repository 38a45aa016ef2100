/*
 * Binds each share item to one cell of the third-party layout. Icon size, text colour, text size
 * and spacing all come from the shared ThirdPartyBuilder, so every cell looks the same. The item
 * supplies only its drawable and title.
 */
package com.welmenia.media.style.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.CommonThirdPartyItemBinding
import com.welmenia.media.style.share.ThirdPartyBuilder

/**
 * 分享需要的Item布局
 */
class ItemAdapter(private val builder: ThirdPartyBuilder) :
    BaseQuickAdapter<ThirdPartyBuilder.Item, BaseViewHolder>(R.layout.common_third_party_item) {
    override fun convert(holder: BaseViewHolder, item: ThirdPartyBuilder.Item) {
        val binding = CommonThirdPartyItemBinding.bind(holder.itemView)
        //渲染icon
        val drawable = item.drawable
        // The icon is resized only when both builder sizes are positive and a drawable exists. For
        // example, width 48 with height 0 leaves the layout's own icon size and the drawable's own
        // bounds.
        if (builder.width > 0 && builder.height > 0 && drawable != null) {
            drawable.setBounds(0, 0, builder.width, builder.height)
            // The layout params are assigned back rather than only changed in place, so the view
            // is told to lay out again at the new size.
            binding.icon.layoutParams = binding.icon.layoutParams.apply {
                width = builder.width
                height = builder.height
            }
        }
        binding.icon.setImageDrawable(drawable)
        //更新title
        binding.title.apply {
            text = item.title
            setTextColor(builder.textColor)
            textSize = builder.textSize
            // Only the top padding is set, which places drawablePadding between the title and
            // whatever sits above it.
            setPadding(0, builder.drawablePadding, 0, 0)
        }
    }

}
