/*
 * Loads one page of a paged static layout block for the view model's current page and feeds it to
 * the page collector. The request flow is built from the API call and then passed through
 * PagedFlowMapped, which drops entries already shown. It then goes through the page statistics
 * step and is collected with collectLatest.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

internal class GetStaticLayoutPagedBlock(
    private val component: ComponentStyleModel,
    private val viewModel: NewsListViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Missing node or component ids are sent as empty strings; the page number is read once,
        // when this call is made.
        Api.getStaticLayoutPaged(
            componentCode = component.componentCode,
            nodeId = component.nodeId ?: "",
            pagedComponentId = component.nodeComponentId ?: "",
            page = viewModel.currentPage,
        ).generateDataFlow().catch {

            // This catch sits before the mapping steps, so it only sees failures of the request
            // flow itself, not of the later operators or the collector.
            staticLayoutPagedError(it)

        }.let { flow ->
            PagedFlowMapped(flow, viewModel)
        }.combinePageContentStatistics().onCompletion {
            // The cause is null after a normal finish and holds the exception otherwise, so the
            // completion handler can tell the two apart.
            staticLayoutPagedCompleted(viewModel, it)
        }.collectLatest(
            GetStaticLayoutPagedCollector(component, viewModel)::invoke
        )
    }

}
