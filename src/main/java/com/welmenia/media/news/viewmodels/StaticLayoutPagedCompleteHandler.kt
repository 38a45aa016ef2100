/*
 * Ends load-more whether paging succeeded or failed; cause is ignored.
 */
package com.welmenia.media.news.viewmodels

internal fun staticLayoutPagedCompleted(viewModel: NewsListViewModel, cause: Throwable?) {
    viewModel.showLoadMoreComplete()
}
