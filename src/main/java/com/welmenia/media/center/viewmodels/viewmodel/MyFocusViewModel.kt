/*
 * Loads a paged list into resultLiveData. refresh resets currentPage to 1 and loadMore keeps it,
 * then both call getMyFocusList, which requests that page in a coroutine and either posts the
 * result or shows the empty state. currentPage is the only state kept between calls, and it moves
 * forward only after a page arrives.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.MyFocusModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MyFocusViewModel : BaseViewModel() {

    private val _resultLiveData: MutableLiveData<MyFocusModel> = MutableLiveData()
    val resultLiveData: LiveData<MyFocusModel> get() = _resultLiveData


    override fun refresh() {
        super.refresh()
        // Reset before fetching, so the request asks for the first page and the empty-state check
        // below applies.
        currentPage = 1
        getMyFocusList()
    }

    override fun loadMore() {
        super.loadMore()
        getMyFocusList()
    }

    private var currentPage = 1

    private fun getMyFocusList() {
        viewModelScope.launch {
            PagedCreator().apply {
                current(currentPage)
                size(20)
            }.let {
                Api.service.getMyFocusList(it)
            }.generateDataFlow()
                .catch { if (currentPage == 1) showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    showLoadMoreEnable { currentPage < it.pages }

                    // The first page decides between the empty state and the list
                    if (currentPage == 1) {
                        if (it.records.isNullOrEmpty()) {
                            showEmpty()
                        } else _resultLiveData.postValue(it)
                    } else _resultLiveData.postValue(it)

                    // Example: with pages = 3, loading page 1 moves currentPage to 2; on page 3 it
                    // stays, because load more is already disabled.
                    if (currentPage < it.pages) currentPage++
                }
        }
    }
}
