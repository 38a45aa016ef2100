/*
 * Finishes a paged load by calling showLoadMoreComplete.
 */
package com.welmenia.media.news.viewmodels

internal fun NewsListViewModel.pagedComplete() {
    showLoadMoreComplete()
}
