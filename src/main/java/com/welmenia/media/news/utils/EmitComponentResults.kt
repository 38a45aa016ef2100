/*
 * Builds a flow-builder block that emits the whole result list as a single value each time the
 * block runs.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

fun emitComponentResults(
    result: ArrayList<ComponentStyleModel>,
): suspend FlowCollector<ArrayList<ComponentStyleModel>>.() -> Unit = {
    emit(result)
}
