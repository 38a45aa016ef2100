/*
 * Shows each reply as one line of text made of the user name, a full-width colon and the content.
 * The name part is colored by whether the replying user is authorized.
 */
package com.welmenia.media.style.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemComment10Binding
import com.welmenia.media.style.model.CommentList

class ReplyAdapter : BaseQuickAdapter<CommentList, BaseViewHolder>(R.layout.app_common_item_comment_10) {

    override fun convert(holder: BaseViewHolder, item: CommentList) {
        AppCommonItemComment10Binding.bind(holder.itemView).apply {
            //利用SpannableString为内容字符串添加样式
            val str = item.userName + "：" + item.content
            val spannableString = SpannableStringBuilder(str)
            spannableString.setSpan(
                ForegroundColorSpan((if (item.isAuthorized) R.color.color_E03131 else R.color.app_main_text_color_60).toColorInt()),
                0,
                item.userName.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            cContent.text = spannableString
        }
    }

}
