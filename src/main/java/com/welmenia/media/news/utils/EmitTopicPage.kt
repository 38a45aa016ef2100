/*
 * Returns a flow-builder block that emits the captured topic page once per run.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.TopicPageModel
import kotlinx.coroutines.flow.FlowCollector

fun emitTopicPage(model: TopicPageModel): suspend FlowCollector<TopicPageModel>.() -> Unit = {
    emit(model)
}
