/*
 * Runs a paged search for a search type and keywords kept in the SavedStateHandle, and publishes
 * each result page through newsLiveData. setType and setContent should be called before refresh or
 * loadMore; otherwise the type falls back to 1 and the keywords to an empty string. refresh
 * restarts from page 0 and loadMore continues from the current page, and both go through
 * commonSearchByType. That method builds the request, collects the API flow and drives the base
 * view model's empty, error, load-more and refresh-complete states. currentPage is the shared
 * state, and it advances only after a page is published.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.welmenia.media.extensions.error
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.SearchByTypeParam
import com.welmenia.media.news.model.SearchModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class SearchViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    companion object {
        const val KEY_TYPE = "type"
        const val KEY_CONTENT = "content"
    }

    /**
     * Index of the next page to request. A value of 0 marks the first page, which alone can switch
     * the view to the empty or error state.
     */
    private var currentPage = 0

    private val _newsLiveData = MutableLiveData<SearchModel>()
    val newsLiveData: LiveData<SearchModel> = _newsLiveData
    /**
     * Stored in the saved state rather than a field, so each request reads the latest value, and
     * the value outlives process recreation as SavedStateHandle allows.
     */
    fun setType(type: Int) {
        savedStateHandle[KEY_TYPE] = type
    }

    fun setContent(content: String) {
        savedStateHandle[KEY_CONTENT] = content
    }

    override fun refresh() {
        super.refresh()
        // Reset before the request so the first page is fetched and the page-0 empty and error
        // handling applies.
        currentPage = 0
        commonSearchByType()
    }

    override fun loadMore() {
        // No reset here, so the request asks for the page after the last one published.
        super.loadMore()
        commonSearchByType()
    }


    private fun commonSearchByType() {
        viewModelScope.launch {
            // Defaults when nothing was stored: type 1 and an empty keyword string.
            val type = savedStateHandle.get<Int>(KEY_TYPE) ?: 1
            val content = savedStateHandle.get<String>(KEY_CONTENT) ?: ""
            val param = PagedCreator().apply {
                model(
                    model = SearchByTypeParam(
                        keyWords = content,
                        searchType = type
                    )
                )
                current(currentPage)
            }
            Api.service.commonSearchByType(param).generateDataFlow().catch {
                // Every failure is logged, but only a failing first page shows the error state and
                // turns load-more off; a failing later page leaves the list already shown.
                it.message.error()
                if (currentPage == 0) {
                    showError()
                    showLoadMoreEnable { false }
                }
            }.onCompletion {
                // Runs after both success and failure, so the refresh indicator always stops.
                showRefreshComplete()
            }.collectLatest {
                // Checked before the counter moves. For example, a counter of 2 with pages 3 keeps
                // load-more on, and the counter then becomes 3; with a counter of 3 the next
                // result turns it off.
                showLoadMoreEnable { currentPage < it.pages }
                // Each branch checks the list that matches the type. Type values not listed here
                // publish nothing and leave the counter unchanged.
                when (type) {
                    1 -> {
                        // An empty or null list counts as empty only on the first page; on later
                        // pages it is still published and advances the counter.
                        if (currentPage == 0 && it.newsList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            // Stamps the result with the page index it was requested for, before
                            // the counter advances.
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    2 -> {
                        if (currentPage == 0 && it.videoList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    3 -> {
                        if (currentPage == 0 && it.liveList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    4 -> {
                        if (currentPage == 0 && it.questionList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    5 -> {
                        if (currentPage == 0 && it.revelationList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    9 -> {
                        if (currentPage == 0 && it.advertisementList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    15 -> {
                        if (currentPage == 0 && it.subjectList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    20 -> {
                        if (currentPage == 0 && it.serviceList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                    // Last listed type; the branches differ only in which list they test.
                    22 -> {
                        if (currentPage == 0 && it.groupList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage++
                        }
                    }
                }
            }
        }
    }
}
