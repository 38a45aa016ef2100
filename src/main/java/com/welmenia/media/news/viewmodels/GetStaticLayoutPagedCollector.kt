/*
 * Handles one loaded page of the list and updates the view model. An empty page switches load-more
 * to the no-more-data state. A non-empty page stores the page's jump ids, sets up load-more with
 * the total page count, publishes the mapped list and advances the page counter.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetStaticLayoutPagedCollector(
    private val component: ComponentStyleModel,
    private val viewModel: NewsListViewModel
) {

    suspend operator fun invoke(apiResult: ListPagedModel) {
        val dataList = apiResult.dataList ?: emptyList()
        if (dataList.isEmpty()) {
            viewModel.showLoadMoreWithNoMoreData(NoMoreDataAction)
        } else {
            /* 缓存请求到的数据 */
            viewModel.snapshotLiveData.value = dataList.mapNotNull { it.jumpId }

            /* 根据返回的总页数确定最大页码 */
            val total = apiResult.totalPage?.toIntOrNull() ?: 1
            // totalPage arrives as a string; a null or non-numeric value such as "abc" gives 1.
            viewModel.showLoadMoreWithNoMoreData(
                LoadMoreAction(total, viewModel)
            )

            // The mapping runs off the caller's thread; the LiveData writes below run after it
            // returns, back in the caller's context.
            val pagedList = withContext(Dispatchers.Default) {
                staticLayoutPagedData(component, dataList)
            }

            viewModel._pagedListLiveData.value = pagedList

            // The counter only advances on a non-empty page, so after an empty page the next
            // request asks for the same page number again.
            viewModel.currentPage += 1
        }
    }


}
