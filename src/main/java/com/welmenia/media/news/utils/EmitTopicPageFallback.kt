/*
 * Works like emitTopicPage: it returns a block that emits the captured model once each time it
 * runs.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.TopicPageModel
import kotlinx.coroutines.flow.FlowCollector

fun emitTopicPageFallback(
    model: TopicPageModel,
): suspend FlowCollector<TopicPageModel>.() -> Unit = {
    emit(model)
}
