/*
 * Reports a paging failure as a toast of its message.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast

internal fun staticLayoutPagedError(it: Throwable) {
    toast(it.message)
}
