/*
 * Collector that removes already-shown items from each incoming page before passing the page
 * downstream.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal class SocialPageDataMapCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<ListPagedModel>,
    private val viewModel: NewsListViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val model = value as ListPagedModel
        // Drop items whose jumpId is already present in the snapshot list
        val list = model.dataList?.filterNot { viewModel.snapshotLiveData.value?.contains(it.jumpId) == true }
        // A null dataList stays null.
        collector.emit(model.copy(dataList = list))
    }
}
