/*
 * Shows the message of a failed comment send as a toast.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast

internal fun onLiveSendCommentError(e: Throwable) {
    e.message.toast()
}
