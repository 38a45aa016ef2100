/*
 * Fallback helper for group-list page flows, so a caught failure still ends in one emitted value.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.news.model.MediaInfoPageModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the failure and emits [defaultData] instead.
 */
suspend fun emitGroupListError(
    collector: FlowCollector<MediaInfoPageModel>,
    e: Throwable,
    defaultData: MediaInfoPageModel
) {
    // Only the message is logged, not the stack trace.
    e.message.error()
    // The throwable is not rethrown.
    collector.emit(defaultData)
}
