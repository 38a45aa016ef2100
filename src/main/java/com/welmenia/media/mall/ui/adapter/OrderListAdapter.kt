/*
 * Binds each order record into one list row, turning its creation time into a year-month-day date,
 * mapping its status code to a label and colour, and loading the product cover with its name,
 * points and quantity. Every field is written again on each bind.
 */
package com.welmenia.media.mall.ui.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallOrderListItemBinding
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.theme.SkinTheme
import java.text.SimpleDateFormat
import java.util.Locale

class OrderListAdapter : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.mall_order_list_item) {
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        MallOrderListItemBinding.bind(holder.itemView).run {
            item.orderCreateTime?.let {
                // The time string is parsed with TimeUtils' default pattern into millis and then
                // formatted as year-month-day. A null or empty time leaves tvTime as it was.
                if (it.isNotEmpty()) tvTime.text = "${R.string.txt_order_time.toText()}${
                    TimeUtils.millis2String(
                        TimeUtils.string2Millis(
                            it
                        ), SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    )
                }"
            }
            val status = item.status
            if (!status.isNullOrEmpty()) {
                // Codes "1" to "4" each set their own label and colour. Any other non-empty code
                // still makes the label visible without changing its text or colour.
                when (status) {
                    "1" -> {
                        tvStatus.text = R.string.txt_order_undone.toText()
                        tvStatus.setTextColor(R.color.color_E07B0E.toColorInt())
                    }
                    "2" -> {
                        tvStatus.text = R.string.txt_order_done.toText()
                        tvStatus.setTextColor(SkinTheme.colorPrimary())
                    }
                    "3" -> {
                        tvStatus.text = R.string.txt_order_canceled.toText()
                        tvStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                    }
                    "4" -> {
                        tvStatus.text = R.string.txt_order_terminated.toText()
                        tvStatus.setTextColor(R.color.app_main_text_color_60.toColorInt())
                    }
                }
                tvStatus.visibility = View.VISIBLE
            } else {
                // A null or empty status hides the label entirely, so the row takes no space for
                // it.
                tvStatus.visibility = View.GONE
            }
            // The same 1:1 placeholder drawable is passed for both fallback arguments.
            imageLoaderOf().loadImage(
                ivPic,
                item.productCover,
                R.mipmap.pic_placeholder_1_1,
                R.mipmap.pic_placeholder_1_1
            )
            tvTitle.text = item.productName
            // The number comes first and the localized suffix follows, so 50 points shows as "50"
            // plus the score string.
            tvScore.text = "${item.integralAmount}${R.string.txt_score.toText()}"
            tvNumber.text = "${item.count}${R.string.txt_unit.toText()}"
        }
    }
}
