/*
 * Flow wrapper that routes every upstream page through SocialPageDataMapCollector, so snapshot
 * filtering runs lazily, only when the flow is collected.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel

internal class SocialPageDataMapFlow(
    private val flow: kotlinx.coroutines.flow.Flow<ListPagedModel>,
    private val viewModel: NewsListViewModel
) : kotlinx.coroutines.flow.Flow<ListPagedModel> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ListPagedModel>) {
        flow.collect(SocialPageDataMapCollector(collector, viewModel))
    }
}
