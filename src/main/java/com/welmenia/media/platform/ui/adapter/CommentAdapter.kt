/*
 * Shows each comment as one line, "name：content", with the name and colon coloured by whether the
 * commenter is authorized.
 */
package com.welmenia.media.platform.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItemComment10Binding
import com.welmenia.media.style.model.CommentList

class CommentAdapter :
    BaseQuickAdapter<CommentList, BaseViewHolder>(R.layout.app_common_item_comment_10) {
    override fun convert(holder: BaseViewHolder, item: CommentList) {
        val binding = AppCommonItemComment10Binding.bind(holder.itemView)
        // The separator is a full-width colon. The span end of userName.length + 1 therefore
        // covers the colon too: for "Li" and "hi" the text is "Li：hi" and characters 0 to 3,
        // "Li：", are coloured.
        val str = (item.userName + "：" + item.content)
        val colorStyle = SpannableStringBuilder(str)

        // isAuthorized picks the highlight colour for the name. Otherwise the muted text colour
        // is used.
        val textColor = if (item.isAuthorized)
            com.welmenia.media.style.R.color.color_E03131
        else
            com.welmenia.media.style.R.color.app_main_text_color_60
        val colorSpan = ForegroundColorSpan(textColor.toColorInt())
        colorStyle.setSpan(
            colorSpan,
            0,
            item.userName.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cContent.text = colorStyle
    }
}
