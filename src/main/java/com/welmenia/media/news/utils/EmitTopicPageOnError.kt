/*
 * Returns a handler that takes a Throwable, passes its message to the error extension, and then
 * emits the given topic page, so a failure still produces that page.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.news.model.TopicPageModel
import kotlinx.coroutines.flow.FlowCollector

fun emitTopicPageOnError(
    model: TopicPageModel,
): suspend FlowCollector<TopicPageModel>.(Throwable) -> Unit = {
    it.message.error()
    emit(model)
}
