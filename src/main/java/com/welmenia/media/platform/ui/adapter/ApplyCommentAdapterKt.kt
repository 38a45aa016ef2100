/*
 * Binds a reply row on an apply and can open a follow-up question dialog from it. The avatar,
 * name, content and time are always filled. A "review" label appears only on the current user's
 * own comments with statusId 1. The questioning button is set up only when the full records list
 * is passed. Its dialog's success callback, replyCallback, shows a toast, adds comment points and
 * posts "comment_success".
 */
package com.welmenia.media.platform.ui.adapter

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.UserSaved

fun AppCommonItem20Binding.bindView(
    item: CommentList,
    records: List<CommentList>?,
    contentId: String,
    publisherId: String
) {
    imageLoaderOf().loadImage(
        ivHead,
        item.userHeaderImage,
        drawablePlaceholderResId = R.mipmap.pic_login_avatar_def,
        drawableErrorResId = R.mipmap.pic_login_avatar_def
    )
    commentName.text = item.userName
    atlasMessage.text = item.content
    tvCommentTime.text = item.createTime.formatTime()//日期计算

    // statusId 1 shows the review label, and only to the comment's own author.
    commentStatus.isVisible = item.statusId == 1 && item.userId == UserSaved.userId
    commentStatus.text = R.string.str_apply_state_review.toText()

    // 最后一条记录是本条、评论者不是当前用户且当前用户是发布者时显示“提问我”按钮
    val lastCommentId = records?.last()?.commentId
    // With null records the questioning button is not touched, so it keeps whatever visibility the
    // view already had.
    if (records != null) {
        tvApplyQuestioning.isVisible =
            lastCommentId == item.commentId && item.userId != UserSaved.userId && publisherId == UserSaved.userId
        tvApplyQuestioning.setTextColor(SkinTheme.colorPrimary())
        // The dialog needs a FragmentActivity. If the row's context does not resolve to one, the
        // tap does nothing.
        tvApplyQuestioning.throttleClick {
            val fragmentActivity = root.context.getActivity()
            if (fragmentActivity != null) {
                BottomInputDialog.reply(
                    fragmentActivity,
                    contentId,
                    item.content,
                    4,
                    null,
                    null,
                    null,
                    { replyCallback(fragmentActivity, contentId) },
                )
            }
        }
    }
}

/**
 * After a follow-up question on an apply's reply: toast, comment points, and "comment_success" so
 * the detail page reloads its replies.
 */
fun replyCallback(activity: FragmentActivity, contentId: String) {
    ToastUtils.showShort(R.string.txt_success_reply.toText())
    IntegralManager.addIntegralComment(activity, contentId)
    LiveEventBus.get("comment_success", Boolean::class.java).post(true)
}
