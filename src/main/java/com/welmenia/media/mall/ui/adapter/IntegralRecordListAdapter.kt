/*
 * Binds each points record to a row showing its source text, update time and a signed,
 * colour-coded amount; getIntegralSource turns the record's dataSource into the source text.
 */
package com.welmenia.media.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallIntegralRecordListItemBinding
import com.welmenia.media.mall.getIntegralSource
import com.welmenia.media.mall.model.IntegralRecordBean

/**
 * 积分记录
 */
internal class IntegralRecordListAdapter :
    BaseQuickAdapter<IntegralRecordBean, BaseViewHolder>(R.layout.mall_integral_record_list_item) {
    override fun convert(holder: BaseViewHolder, item: IntegralRecordBean) {
        val binding = MallIntegralRecordListItemBinding.bind(holder.itemView)
        binding.tvSource.text = getIntegralSource(item.dataSource)
        binding.tvTime.text = item.updateTime
        // Positive values get an explicit plus sign because Int formatting adds none, negatives
        // already carry their minus, and zero is shown bare; for example, 20, -5 and 0 become +20,
        // -5 and 0, each with its own colour resource.
        if (item.integralValue > 0) {
            binding.tvIntegral.text = "+${item.integralValue}"
            binding.tvIntegral.setTextColor(R.color.color_2AB051.toColorInt())
        } else if (item.integralValue < 0) {
            binding.tvIntegral.text = "${item.integralValue}"
            binding.tvIntegral.setTextColor(R.color.color_E03131.toColorInt())
        } else {
            binding.tvIntegral.text = "${item.integralValue}"
            binding.tvIntegral.setTextColor(R.color.color_D7D7D7.toColorInt())
        }
    }
}
