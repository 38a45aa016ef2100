/*
 * Emits one group-list page model to the collector, suspending until it is accepted.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.MediaInfoPageModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitGroupListModel(collector: FlowCollector<MediaInfoPageModel>, data: MediaInfoPageModel) {
    collector.emit(data)
}
