/*
 * Binds each GoodsModel to a product row showing its cover image, name and points price.
 */
package com.welmenia.media.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallMainItemBinding
import com.welmenia.media.mall.model.GoodsModel

/**
 * 商城列表
 */
internal class MainListAdapter : BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.mall_main_item) {
    override fun convert(holder: BaseViewHolder, item: GoodsModel) {
        val binding = MallMainItemBinding.bind(holder.itemView)
        // A null or empty coverUrl skips the loader and sets the placeholder directly, so no
        // request is made for a missing URL.
        if (item.coverUrl.isNullOrEmpty()) {
            binding.goodsImage.setImageResource(R.mipmap.pic_placeholder_16_9)
        } else {
            imageLoaderOf().loadRoundedImage(
                binding.goodsImage, item.coverUrl, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9, 4F.dp2px(), 4F.dp2px()
            )
        }
        binding.goodsName.text = item.name
        // The amount and the mall_score string are joined with no space, so 100 is followed
        // directly by that text.
        binding.goodsIntegral.text = "${item.integralAmount}${R.string.mall_score.toText()}"
    }
}
