/*
 * Wraps receiver-style helpers as plain top-level functions. Most pass their first argument as the
 * receiver and the rest unchanged, so results, null handling and defaults come from the wrapped
 * helper.
 */
package com.welmenia.media.style.extensions

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer

// The same helpers in the call form some callers use: `formatTime(x)` for `x.formatTime()`.

fun formatTime(time: String?): String? = time.formatTime()

fun formatVideoTime(time: String?): String = time.formatVideoTime()

fun isViewVideoTime(time: String?): Boolean = time.isViewVideoTime()

fun isLive(liveStatus: String?): Boolean = liveStatus.isLive()

fun formatRead(count: String?): String? = count.formatRead()

fun formatNumberHandle(count: String?): String? = count.formatNumberHandle()

fun formatNumberFormVideo(count: String?): String? = count.formatNumberFormVideo()

fun isCommentTextColor(textView: TextView, isComment: Boolean) = textView.isCommentTextColor(isComment)

fun handleStatusColor(textView: AppCompatTextView, isVisibleStatus: Boolean, value: Int?, department: String?) =
    textView.handleStatusColor(isVisibleStatus, value, department)

/**
 * Unlike the others, this is an extension that forwards its receiver to a two-argument top-level
 * canSeeDetailOrOperate, with isMine defaulting to false.
 */
fun Int?.canSeeDetailOrOperate(isMine: Boolean = false): Boolean = canSeeDetailOrOperate(this, isMine)

/**
 * isShowEmpty defaults to false here, and the forwarded call always passes it explicitly.
 */
fun formatNumber(count: String?, isZh: Boolean, isShowEmpty: Boolean = false): String? =
    count.formatNumber(isZh, isShowEmpty)

/**
 * The player comes first here, then the activity and the cover and video urls.
 */
fun previewVideo(player: EmptyVideoPlayer, activity: FragmentActivity, coverUrl: String?, videoUrl: String?) =
    player.previewVideo(activity, coverUrl, videoUrl)

fun previewModel(view: NineGridView, activity: FragmentActivity?, images: List<ViewerPhoto>?) =
    view.previewModel(activity, images)
