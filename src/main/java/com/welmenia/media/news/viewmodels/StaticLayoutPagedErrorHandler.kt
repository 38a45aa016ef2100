package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast

/**
 * Only shows a toast. Load-more state is not ended here.
 */
private fun handleStaticLayoutPagedError(it: Throwable) {
    toast(it.message)
}
