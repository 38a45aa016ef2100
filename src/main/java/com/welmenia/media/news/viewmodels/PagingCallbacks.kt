package com.welmenia.media.news.viewmodels

/*
 * The "no more data" conditions handed to showLoadMoreWithNoMoreData by the news list's pagers.
 * Each is checked when the page is published, before currentPage advances: loading stops once the
 * page just published is the last one (currentPage >= totalPage).
 */

/** Static layout pages: no more after page [total]. */
internal class LoadMoreAction(
    private val total: Int,
    private val viewModel: NewsListViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.currentPage >= total
}

/** An empty page: nothing more to load. */
internal object NoMoreDataAction : () -> Boolean {
    override fun invoke(): Boolean = true
}

/** Social (hot topic) pages: no more after page [totalPage]. */
internal class SocialPageLoadMoreCallback(
    private val totalPage: Int,
    private val viewModel: NewsListViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.currentPage >= totalPage
}

/** An empty social page: nothing more to load. */
internal object SocialPageNoMoreDataCallback : () -> Boolean {
    override fun invoke(): Boolean = true
}
