/*
 * Appends every emitted component model to a list owned by the caller, in emission order, so the
 * results can be read after collection.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

class ComponentResultCollector(
    private val result: ArrayList<ComponentStyleModel>,
) : FlowCollector<ComponentStyleModel> {
    override suspend fun emit(value: ComponentStyleModel) {
        result.add(value)
    }
}
