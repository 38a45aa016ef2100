package com.welmenia.media.news.utils

import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes [model] through as is; must run in the collecting flow's coroutine context.
 */
suspend fun FlowCollector<ComponentStyleModel>.emitComponent5(
    model: ComponentStyleModel
) { emit(model) }
