/*
 * Collector that removes from each page the entries whose jumpId is already in the view model's
 * snapshot, then forwards the page.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal class PagedFlowMappedCollector(
    private val downstream: FlowCollector<ListPagedModel>,
    private val viewModel: NewsListViewModel,
) : FlowCollector<ListPagedModel> {

    override suspend fun emit(value: ListPagedModel) {
        // A null snapshot keeps every entry, and a null dataList stays null in the copy.
        val dataList = value.dataList?.filter {
            !(viewModel.snapshotLiveData.value?.contains(it.jumpId) == true)
        }
        downstream.emit(
            value.copy(
                dataList = dataList
            )// 只取会话内未加载的数据
        )
    }

}
