/*
 * Ends the view model's load-more state once the paged flow finishes, whatever its completion
 * cause.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ListPagedModel>.dynamicLayoutCompletion(vm: NewsListViewModel, e: Throwable?) =
    vm.showLoadMoreComplete()
