/*
 * Shows the error state, then toasts the failure's message.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast

private suspend fun handleStaticLayoutError(viewModel: NewsListViewModel, it: Throwable) {
    viewModel.showError()
    toast(it.message)
}
