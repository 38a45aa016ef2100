/*
 * Binds one comment row of the detail view: avatar, name colored by authorization, content, time
 * with IP text, pin mark, review state, like control, a reply action and an optional quoted
 * feedback source. The constructor fixes the permissions and content type for every row this
 * provider binds. The reply tap opens the bottom input dialog only after checking, at tap time,
 * the permission, the activity and the comment status.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem19Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.UserSaved

class CommentDetailProvider(
    private val canComment: Boolean,
    private val canLike: Boolean,
    private val contentType: Int,
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<CommentList>() {


    override fun convert(helper: BaseViewHolder, item: CommentList) {
        AppCommonItem19Binding.bind(helper.itemView).apply {
            // 加载用户头像
            imageLoaderOf().loadImage(
                ivHead,
                item.userHeaderImage,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )

            // 设置评论用户名
            commentName.text = item.userName
            commentName.setTextColor((if (item.isAuthorized) R.color.color_E03131 else R.color.app_main_text_color_60).toColorInt())

            // The time line below shows only the IP text when the formatted time is null or blank.
            // Otherwise it joins the time and the IP text with a middle dot.
            atlasMessage.text = item.content
            // 设置评论创建时间
            tvCommentTime.text =
                if (formatTime(item.createTime).isNullOrBlank()) "IP ${item.attr}" else "${formatTime(item.createTime)} · IP${item.attr}"

            // 设置评论置顶
            commentTvTop.visibility = if (item.isTop) View.VISIBLE else View.GONE
            // 审核中评论仅本人可见、不允许点赞、仅显示文本“审核中”
            commentStatus.isVisible =
                item.statusId == 1 && item.userId == UserSaved.getUserId()
            commentStatus.text = R.string.str_apply_state_review.toText()
            // The like area is hidden whenever the review status is shown, so the author cannot
            // like their own comment while it is under review.
            llLike.isGone = commentStatus.isVisible

            // 评论点赞
            val likeUpdateHelper =
                LikeUpdateHelper(context, item.commentId, item.content, 21)
            // A new helper pair is built on every bind, so a recycled row takes the liked state
            // and count of the item now bound to it. Tapping is allowed only by the provider-wide
            // like permission.
            LikeHelper(context, llLike).apply {
                initView(
                    3,
                    item.isLiked,
                    item.totalLike?.toInt(),
                    ivLike,
                    tvLike,
                    false
                )
                initEvent(canLike)
                setUpdateHelper(likeUpdateHelper)
            }


            // 评论回复点击事件
            tvCommentReply.isCommentTextColor(canComment)
            // The reply text color follows the same permission that the tap handler checks.
            tvCommentReply.throttleClick {
                if (canComment) {
                    // 回复评论接口 topId为空时是回复一级主评论，所以topId从commentId取；否则从topId取
                    val topId = if (item.topId.isNotEmpty() && item.topId != "0") {
                        item.topId
                    } else {
                        item.commentId
                    }
                    // Nothing opens if the context does not resolve to an activity, or if the
                    // comment's status id is not 2.
                    context.getActivity()?.run {
                        if (item.statusId == 2) {
                            BottomInputDialog.reply(
                                this,
                                item.contentId,
                                item.content,
                                contentType,
                                topId,
                                item.commentId,
                                item.userId,
                                NewsCommentReplyAction(this, item)
                            )
                        }
                    }
                }
            }

            // There are three outcomes. If the comment is not a reply to feedback, the block is
            // hidden. If the feedback source is gone, a fixed text is shown. Otherwise the quote
            // shows only when its text is not null or empty.
            if (item.isReplySourceIsFeedbackFlag) {
                if (item.isFeedbackSourceIsExist) {
                    if (item.feedbackSourceCommentInfo.isNullOrEmpty()) {
                        liFeedback.isVisible = false
                    } else {
                        liFeedback.isVisible = true
                        // The color is applied only to the "@name：" segment, and the quoted text
                        // is appended after it.
                        tvFeedback.text = SpanUtils()
                            .append(
                                "@${item.feedbackUserName}："
                            )
                            .setForegroundColor(
                                item.isFeedbackUserIsAuthorized.run {
                                    if (this) R.color.color_E03131.toColorInt()
                                    else R.color.app_main_text_color_60.toColorInt()
                                }
                            )
                            .append(item.feedbackSourceCommentInfo ?: "")
                            .create()
                    }

                } else {
                    liFeedback.isVisible = true
                    tvFeedback.setText(R.string.str_not_showing)
                }
            } else {
                liFeedback.isGone = true
            }
        }
    }

}
