/*
 * Emits one component style model to the given collector, suspending until it is accepted.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitComponentModel(
    collector: FlowCollector<ComponentStyleModel>,
    data: ComponentStyleModel
) {
    collector.emit(data)
}
