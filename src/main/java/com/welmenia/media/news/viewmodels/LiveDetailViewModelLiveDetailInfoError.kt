/*
 * Turns a failed detail load into the view model's shared error display.
 */
package com.welmenia.media.news.viewmodels

internal fun LiveDetailViewModel.onLiveDetailInfoError() {
    showError()
}
