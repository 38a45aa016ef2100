/*
 * Flow wrapper that passes each page from upstream through PagedFlowMappedCollector before it
 * reaches the real collector.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagedFlowMapped(
    private val upstream: Flow<ListPagedModel>,
    private val viewModel: NewsListViewModel
) : Flow<ListPagedModel> {

    /**
     * Each collect starts a fresh upstream collection with a new filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<ListPagedModel>) {
        upstream.collect(
            PagedFlowMappedCollector(collector, viewModel)
        )
    }

}
