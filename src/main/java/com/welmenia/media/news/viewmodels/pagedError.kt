/*
 * Reports a paging failure by toasting the throwable's message.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast

private fun pagedError(error: Throwable) {
    error.message.toast()
}
