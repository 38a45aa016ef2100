package com.welmenia.media.style.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateData
import com.welmenia.media.style.model.CommentParamModel

/**
 * Sends a comment on the content; on success posts "comment_success" and runs action.
 */
@SuppressLint("CheckResult")
internal fun commentAction(
    content: String,
    newsId: String?,
    sourceName: String,
    contentType: Int,
    context: Context,
    action: () -> Unit
): () -> Unit = {
    DefaultApi.service.addCommentOrReply(
        CommentParamModel(content, newsId, sourceName, contentType)
    ).generateData(true).subscribe({
        LiveEventBus.get("comment_success", Boolean::class.java).post(true)
        action()
    }, { toast(it.message) })
}

/**
 * Sends a reply under the comment rootId to the comment topId of the user auditId; on success runs
 * action.
 */
@SuppressLint("CheckResult")
internal fun replyAction(
    content: String,
    newsId: String?,
    sourceName: String,
    contentType: Int,
    rootId: String?,
    topId: String?,
    auditId: String?,
    context: Context,
    action: () -> Unit
): () -> Unit = {
    DefaultApi.service.addCommentOrReply(
        CommentParamModel(content, newsId, sourceName, contentType, rootId, topId, auditId)
    ).generateData(true).subscribe({ action() }, { toast(it.message) })
}

/** Hands the typed text to action once the user is logged in. */
internal fun showAction(
    content: String,
    action: (doDismiss: () -> Unit, content: String) -> Unit,
    doDismiss: () -> Unit
): () -> Unit = { action(doDismiss, content) }
