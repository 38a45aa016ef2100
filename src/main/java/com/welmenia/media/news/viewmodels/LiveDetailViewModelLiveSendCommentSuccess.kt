/*
 * Pushes the sent comment text to observers of the comment LiveData.
 */
package com.welmenia.media.news.viewmodels

internal fun LiveDetailViewModel.onLiveSendCommentSent(content: String) {
    _commentLiveData.value = content
}
