/*
 * Forwards each page downstream with the items whose jumpId is in the view model's snapshot
 * removed.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 动态样式分页数据匹配数据快照
 */
class DynamicLayoutPagedCollector<T>(
    private val collector: FlowCollector<ListPagedModel>,
    private val viewModel: NewsListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any other value type throws ClassCastException here.
        value as ListPagedModel
        val dataList = value.dataList
        // A null dataList stays null; with no snapshot every item is kept because null != true.
        val filterDataList = dataList?.filter { data ->
            viewModel.snapshotLiveData.value?.contains(data.jumpId) != true
        }
        collector.emit(value.copy(dataList = filterDataList))
    }
}
