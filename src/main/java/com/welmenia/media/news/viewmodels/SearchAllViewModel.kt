/*
 * Pages through keyword search results and publishes each page to newsLiveData. setContent should
 * run before initialize so the request carries the keyword. initialize and refresh reset
 * currentPage to 0, while loadMore requests the current value. currentPage advances only after a
 * page is published, so a failed request leaves it in place.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.error
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.news.model.SearchByKeyword
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchAllViewModel : BaseViewModel() {
    /**
     * A null keyword is sent as an empty string.
     */
    private var mKeyword: String? = null
    private val _newsLiveData = MutableLiveData<SearchAllModel>()
    val newsLiveData: LiveData<SearchAllModel> = _newsLiveData
    /** 当前页面 */
    private var currentPage = 0

    fun setContent(content: String) {
        mKeyword = content
    }

    override fun initialize() {
        currentPage = 0
        getSearchAll()
    }

    override fun refresh() {
        currentPage = 0
        getSearchAll()
    }

    override fun loadMore() {
        getSearchAll()
    }

    private fun getSearchAll() {
        viewModelScope.launch {
            generateDataFlow(
                Api.service.getSearchAll(
                    PagedCreator().apply {
                        model(SearchByKeyword(mKeyword ?: ""))
                        current(currentPage)
                    }
                )
            )
                .catch {
                    it.message.error()
                    // Only first-page failures show the error state and disable load more; later
                    // failures are just logged, so already loaded items stay.
                    if (currentPage == 0) {
                        showError()
                        showLoadMoreEnable { false }
                    }
                }
                .onCompletion { showRefreshComplete() }
                .collectLatest { model ->
                    showLoadMoreEnable { currentPage < model.pages }
                    // keep only the content types the search list can display
                    val newList = model.list?.filter { it.type == 1 || it.type == 2 || it.type == 3 || it.type == 4 || it.type == 5 || it.type == 9 || it.type == 15 || it.type == 20 || it.type == 22 || it.type == 30 }
                    when (currentPage) {
                        0 -> {
                            // If nothing survives the type filter on the first page, the empty
                            // state is shown and currentPage stays 0.
                            if (newList.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                _newsLiveData.value = model.copy(newList, currentPage)
                                currentPage += 1
                            }
                        }
                        else -> {
                            // Later pages are published even if the filtered list is empty or
                            // null, and the page index still advances.
                            _newsLiveData.value = model.copy(newList, currentPage)
                            currentPage += 1
                        }
                    }
                }
        }
    }
}
