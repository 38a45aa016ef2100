/*
 * Applies one loaded page. An empty list ends paging. Otherwise the page's jump ids become the
 * snapshot, the list is rebuilt on Dispatchers.Default and published, and currentPage advances.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewsListViewModel.dynamicLayoutLoad(pagedModel: ListPagedModel, component: ComponentStyleModel) {
    val pagedList = pagedModel.dataList.orEmpty()

    val pagedListEmpty = pagedList.isEmpty()
    if (pagedListEmpty) {
        showLoadMoreWithNoMoreData(NoMoreDataAction)
        return
    }

    // The snapshot is replaced, not merged, and applyDataPagedJob filters its next page against
    // it.
    snapshotLiveData.value = pagedList.mapNotNull { news -> news.jumpId }

    // A missing or non-numeric totalPage falls back to 1, so "abc" gives 1.
    val showedList = pagedModel.totalPage?.toIntOrNull() ?: 1
    showLoadMoreWithNoMoreData(LoadMoreAction(showedList, this@dynamicLayoutLoad))

    val pageList = withContext(Dispatchers.Default) {
        filterPageList(
            listOf(component.copy(propValue = component.propValue.copy(dataList = pagedList))), true
        )
    }

    _pagedListLiveData.value = pageList

    // An empty page returns early and leaves currentPage unchanged.
    ++currentPage
}
