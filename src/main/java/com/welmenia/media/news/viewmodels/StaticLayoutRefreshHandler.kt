/*
 * Ends the view model's refresh indicator and does nothing else.
 */
package com.welmenia.media.news.viewmodels

private suspend fun handleStaticLayoutRefresh(viewModel: NewsListViewModel) {
    viewModel.showRefreshComplete()
}
