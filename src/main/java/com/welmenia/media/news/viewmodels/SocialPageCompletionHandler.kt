/*
 * Ends the load-more state when the page flow finishes, whether normally or with an error, since
 * both arguments are ignored.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal class SocialPageCompletionHandler(private val viewModel: NewsListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ListPagedModel>, e: Throwable?) {
        viewModel.showLoadMoreComplete()
    }
}
