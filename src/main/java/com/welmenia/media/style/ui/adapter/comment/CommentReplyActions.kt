package com.welmenia.media.style.ui.adapter.comment

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.utils.IntegralManager

/**
 * After a reply in a news comment list or a comment's reply list: toast, comment points, and
 * "comment_success" so the page reloads its comments.
 */
internal class NewsCommentReplyAction(
    private val activity: Activity,
    private val item: CommentList
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(R.string.txt_success_reply.toText())
        IntegralManager.addIntegralComment(activity, item.contentId)
        LiveEventBus.get("comment_success", Boolean::class.java).post(true)
    }
}

/** The same after a reply in a report's comment list, started from the tapped view. */
internal class ReportCommentReplyAction(
    private val view: View,
    private val item: CommentList
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(R.string.txt_success_reply.toText())
        view.context.getActivity()?.let { IntegralManager.addIntegralComment(it, item.contentId) }
        LiveEventBus.get("comment_success", Boolean::class.java).post(true)
    }
}
