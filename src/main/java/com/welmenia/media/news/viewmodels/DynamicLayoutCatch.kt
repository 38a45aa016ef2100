/*
 * Reports a paged-flow failure by toasting the throwable's message and emits nothing to the
 * collector.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ListPagedModel>.dynamicLayoutCatch(e: Throwable) {
    toast(e.message)
}
