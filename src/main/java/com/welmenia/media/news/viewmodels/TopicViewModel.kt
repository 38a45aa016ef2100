/*
 * Loads one subject's topic pages for a list screen and publishes each page through result.
 * refresh and loadMore share currentPage: pages 1 to 5 come from a static detail source merged
 * with content statistics, and later pages from a paged API query. Both loaders report errors with
 * a toast, set the empty or no-more-data state, then advance currentPage.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.longToast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.SubjectIdModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.utils.combineSubjectContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TopicViewModel : BaseViewModel() {
    /**
     * Must be set before refresh; if it is null or empty, the loaders only show the empty state.
     */
    var subjectId: String? = null
    /**
     * Next page to request; reset to 1 on refresh and incremented after each collected page.
     */
    private var currentPage = 1

    private val _liveData = MutableLiveData<TopicPageModel>()
    val result: LiveData<TopicPageModel> = _liveData

    override fun refresh() {
        currentPage = 1
        getStaticTopicPageList()
    }

    override fun loadMore() {
        // Example: after five static pages currentPage is 6, so the sixth page comes from the
        // dynamic query.
        if (currentPage > 5) {
            getTopicPageList()
        } else {
            getStaticTopicPageList()
        }
    }

    //返回动态数据
    private fun getTopicPageList() {
        viewModelScope.launch {
            val id = subjectId
            if (!id.isNullOrEmpty()) {
                val map = PagedCreator().apply {
                    current(currentPage)
                    model(SubjectIdModel(id))
                }
                Api.service.getTopicPageList(map)
                    .generateDataFlow()
                    .catch {
                        showError()
                        longToast(it.message)
                    }.onCompletion {
                        showRefreshComplete()
                    }.collectLatest {
                        // A missing page count counts as 1, so a single page ends paging.
                        val totalPage = it.contentPageList?.pages ?: 1
                        // Checked before the increment, so only an empty first page shows the
                        // empty state.
                        showEmpty { currentPage == 1 && it.contentPageList?.records.isNullOrEmpty() }
                        // Example: with currentPage 3 and pages 3, load-more reports no more data.
                        showLoadMoreWithNoMoreData { currentPage >= totalPage }
                        currentPage += 1
                        _liveData.value = it
                    }
            } else {
                showEmpty()
            }
        }
    }

    //返回头5页静态数据+对应的动态数据
    private fun getStaticTopicPageList() {
        viewModelScope.launch {
            val id = subjectId
            if (!id.isNullOrEmpty()) {
                Api.getDetailSubjectUrl(id, currentPage)
                    .generateDataFlow()
                    .catch {
                        showError()
                        longToast(it.message)
                    }.combineSubjectContentStatistics()
                    .onCompletion {
                        showRefreshComplete()
                    }.collectLatest {
                        val totalPage = it.contentPageList?.pages ?: 1
                        showEmpty { currentPage == 1 && it.contentPageList?.records.isNullOrEmpty() }
                        showLoadMoreWithNoMoreData { currentPage >= totalPage }
                        currentPage += 1
                        _liveData.value = it
                    }
            } else {
                showEmpty()
            }
        }
    }
}
