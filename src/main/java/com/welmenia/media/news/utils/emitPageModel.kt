/*
 * Emits one paged list model to the collector, suspending until it is accepted.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitPageModel(collector: FlowCollector<ListPagedModel>, data: ListPagedModel) {
    collector.emit(data)
}
