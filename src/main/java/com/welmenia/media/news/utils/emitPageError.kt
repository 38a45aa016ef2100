/*
 * Fallback helper for paged list flows, so a caught failure still ends in one emitted value.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.news.model.ListPagedModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the failure and emits [defaultData] instead.
 */
suspend fun emitPageError(
    collector: FlowCollector<ListPagedModel>,
    e: Throwable,
    defaultData: ListPagedModel
) {
    // Only the message is logged, not the stack trace.
    e.message.error()
    collector.emit(defaultData)
}
