/*
 * Requests the component's dynamic-layout data for the view model's current page and hands each
 * result to dynamicLayoutLoad. The request flow is wrapped by DynamicLayoutPagedFlow to drop items
 * already in the snapshot, then passed through combinePageContentStatistics, with completion
 * reported to dynamicLayoutCompletion.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

/**
 * 动态样式当前页数据请求动作
 */
internal class DynamicLayoutPagedAction(
    private val component: ComponentStyleModel,
    private val viewModel: NewsListViewModel
) {
    suspend fun run() {
        // The catch sits on the raw request flow, so it covers only request errors; failures in
        // the snapshot filter or the statistics step reach onCompletion and collectLatest instead,
        // and collectLatest cancels an unfinished load when a newer value arrives.
        DynamicLayoutPagedFlow(
            generateDataFlow(
                Api.getDynamicLayoutPaged(component, viewModel.currentPage)
            ).catch { dynamicLayoutCatch(it) },
            viewModel
        ).combinePageContentStatistics()
            .onCompletion { dynamicLayoutCompletion(viewModel, it) }
            .collectLatest { viewModel.dynamicLayoutLoad(it, component) }
    }
}
