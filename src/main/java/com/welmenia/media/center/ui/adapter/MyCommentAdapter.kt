/*
 * Binds rows of the user's comment list: image, text, time, title, author handle, a review-status
 * label and an edit-mode checkbox. Checkbox toggles go to the constructor's block with the new
 * state and the row's layout position. Each bind restores the box from item.isChecked, so a toggle
 * survives recycling only if that field is updated. Tapping a row opens details only while its
 * content is shown; otherwise the offline label stands in for the content.
 */
package com.welmenia.media.center.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMyCommentItemBinding
import com.welmenia.media.center.model.MyCommentDataModel
import com.welmenia.media.coroutines.onCheckedChange
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.tintCheckedDrawable

/**
 * 我的留言列表
 */
class MyCommentAdapter constructor(val block: ((Boolean, Int) -> Unit)) :
    BaseQuickAdapter<MyCommentDataModel, BaseViewHolder>(
        R.layout.center_my_comment_item
    ) {

    override fun convert(holder: BaseViewHolder, item: MyCommentDataModel) {
        with(CenterMyCommentItemBinding.bind(holder.itemView)) {
            imageLoaderOf().loadImage(
                ivPic,
                item.contentImage,
                R.mipmap.pic_placeholder_avatar,
                R.mipmap.pic_placeholder_avatar
            )
            tvContent.text = item.content
            tvTime.text = item.createTime.formatTime()
            tvTitle.text=item.contentTitle
            // A null or blank author gives empty text; otherwise an author such as abc shows as
            // @abc.
            tvName.text=if(item.contentAuthor.isNullOrBlank()) "" else "@"+item.contentAuthor
            checkRem.background = tintCheckedDrawable(R.mipmap.icon_login_sel_16,R.mipmap.icon_login_unsel_16)
            // The checkbox is hidden outside edit mode but still gets its state and listener set.
            checkRem.isVisible = item.isEdit
            // The earlier bind's listener is dropped and this one attached after, so restoring the
            // saved state does not report a change through block.
            checkRem.setOnCheckedChangeListener(null)
            checkRem.isChecked=item.isChecked

            checkRem.onCheckedChange { _, isChecked ->
                block.invoke(isChecked, holder.layoutPosition)
            }
            tvOffLine.isVisible = !item.contentShowStatus
            reContent.isVisible = item.contentShowStatus

            // Statuses 1, 2 and 3 each set their own label and color; any other value, such as 0,
            // hides the label, which also clears one left visible by a recycled row.
            when (item.status) {
                1 -> {
                    tvStatus.text = R.string.txt_comment_1.toText()
                    tvStatus.setTextColor(R.color.color_E07B0E.toColorInt())
                    tvStatus.isVisible = true
                }
                2 -> {
                    tvStatus.text = R.string.txt_comment_2.toText()
                    tvStatus.setTextColor(R.color.color_0c89d6.toColorInt())
                    tvStatus.isVisible = true

                }
                3 -> {
                    tvStatus.text = R.string.str_apply_state_reject.toText()
                    tvStatus.setTextColor(R.color.color_E03131.toColorInt())
                    tvStatus.isVisible = true
                }
                else -> {
                    tvStatus.isVisible = false
                }
            }

            liAll.throttleClick {
                // A tap on an offline row does nothing.
                if(item.contentShowStatus) {
                    startDetails(item.jumpType, item.jumpContentType, item.jumpId)
                }
            }
        }
    }
}
