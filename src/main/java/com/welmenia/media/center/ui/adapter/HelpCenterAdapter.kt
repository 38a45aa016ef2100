/*
 * Binds each help-center record into a center_help_item row, writing its question and its answer
 * into two text views.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterHelpItemBinding
import com.welmenia.media.center.model.HelpCenterModel

class HelpCenterAdapter : BaseQuickAdapter<HelpCenterModel.Record, BaseViewHolder>(R.layout.center_help_item) {


    override fun convert(holder: BaseViewHolder, item: HelpCenterModel.Record) {
        // The binding is rebuilt from the holder's item view on every bind, so a recycled row has
        // both texts overwritten.
        with(CenterHelpItemBinding.bind(holder.itemView)) {
            tvQuestion.text = item.question
            tvAnswer.text = item.answer
        }
    }

}
