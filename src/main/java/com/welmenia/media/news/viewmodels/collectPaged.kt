/*
 * Turns one loaded page into UI state: it publishes the items' jump ids, sets the load-more
 * footer, publishes a filtered list built off the main thread, and advances currentPage.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewsListViewModel.collectPaged(component: ComponentStyleModel, pageList: ListPagedModel?) {
    val list = pageList?.dataList.orEmpty()
    when {
        list.isNotEmpty() -> {
            snapshotLiveData.value = list.mapNotNull { it.jumpId }
            // A missing or non-numeric total counts as one page, so currentPage 1 with a null
            // total ends loading.
            val totalPage = pageList?.totalPage?.toIntOrNull() ?: 1
            // no more data once the current page has reached the total page count
            showLoadMoreWithNoMoreData { currentPage >= totalPage }
            _pagedListLiveData.value = withContext(Dispatchers.Default) {
                pagedDataList(component, list)
            }
            currentPage ++
        }
        else -> showLoadMoreWithNoMoreData { true }
    }
}
