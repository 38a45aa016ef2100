/*
 * Applies one loaded social page to the view model. A non-empty page replaces the jumpId snapshot,
 * sets up load-more for the page count, filters its items into component models on
 * Dispatchers.Default, publishes them and advances currentPage, while an empty or null page shows
 * the no-more-data state.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SocialPageCollectAction(
    private val viewModel: NewsListViewModel,
    private val component: ComponentStyleModel
) {

    suspend operator fun invoke(model: ListPagedModel) {
        val list = model.dataList ?: emptyList()
        if (list.isNotEmpty()) {
            // 更新数据快照
            viewModel.snapshotLiveData.value =
                list.mapNotNull { data -> data.jumpId }

            // totalPage is text: "3" gives 3, while a null or non-numeric value such as "abc"
            // counts as 1.
            val totalPage = model.totalPage?.toIntOrNull() ?: 1
            viewModel.showLoadMoreWithNoMoreData(
                SocialPageLoadMoreCallback(totalPage, viewModel)
            )

            //过滤数据
            val data = withContext(Dispatchers.Default) {
                SocialPageDataFilter(component, list).invoke()
            }
            viewModel._pagedListLiveData.value = data
            viewModel.currentPage++
        } else {
            //无更多数据
            viewModel.showLoadMoreWithNoMoreData(
                SocialPageNoMoreDataCallback
            )
        }
    }
}
