package com.welmenia.media.style.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.tracker.BusinessTracker

object CommentHelper {

    /**
     * Opens the comment input on the top activity for the content; when commenting is off it only
     * says so. The tracker event is reported when the input opens.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showCommentInputDialog(
        canComment: Boolean,
        tracker: BusinessTracker?,
        contentId: String?,
        canLike: Boolean,
        isDark: Boolean = false,
        sourceName: String? = null,
        contentType: Int,
        commentStyle: Int = 1
    ) {
        if (!canComment) {
            ToastUtils.showLong(R.string.txt_canot_comment.toText())
            return
        }
        val activity = ActivityUtils.getTopActivity() ?: return
        tracker?.report()
        BottomInputDialog.comment(
            activity, contentId, sourceName.orEmpty(), contentType,
            if (isDark) ThemeStyle.DARK else ThemeStyle.LIGHT
        ) {
            IntegralManager.addIntegralComment(activity, contentId)
        }
    }
}
