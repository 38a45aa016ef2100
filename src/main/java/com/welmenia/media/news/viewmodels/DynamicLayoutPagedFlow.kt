/*
 * Wraps a page flow so that, on collection, each page passes through DynamicLayoutPagedCollector's
 * snapshot filter before reaching the downstream collector.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicLayoutPagedFlow(
    private val flow: Flow<ListPagedModel>,
    private val viewModel: NewsListViewModel
) : Flow<ListPagedModel> {
    override suspend fun collect(collector: FlowCollector<ListPagedModel>) {
        flow.collect(DynamicLayoutPagedCollector(collector, viewModel))
    }
}
