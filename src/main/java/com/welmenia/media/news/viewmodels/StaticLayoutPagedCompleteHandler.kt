package com.welmenia.media.news.viewmodels

/**
 * Ends the load-more indicator after a paged load.
 */
private fun handleStaticLayoutPagedComplete(viewModel: NewsListViewModel) {
    viewModel.showLoadMoreComplete()
}
