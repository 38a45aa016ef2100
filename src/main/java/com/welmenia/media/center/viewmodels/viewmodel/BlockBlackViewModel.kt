/*
 * Loads a paged list of the current user's relation records, filtered by a "type" value from the
 * saved state, and posts each fetched page to recordLiveData. refresh resets the shared page
 * counter to 1 and loadMore keeps it, and both call the same request method. The counter advances
 * only after a page has been delivered. The first page alone drives the error and empty states.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.BlockIdModel
import com.welmenia.media.center.model.BlockModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class BlockBlackViewModel(private val handle: SavedStateHandle) : BaseViewModel() {

    private val _recordLiveData = MutableLiveData<BlockModel>()
    val recordLiveData: LiveData<BlockModel> = _recordLiveData

    private var currentPage = 1

    /**
     * Read on each access, so a null or empty value sends every request to the error state without
     * calling the service.
     */
    private val type: String?
        get() = handle["type"]

    override fun refresh() {
        super.refresh()
        currentPage = 1
        getUserRelationList()
    }

    override fun loadMore() {
        super.loadMore()
        getUserRelationList()
    }

    private fun getUserRelationList() {
        viewModelScope.launch {
            if (type.isNullOrEmpty()) {
                showError()
            } else {
                generateDataFlow(
                    Api.service.getUserRelationList(
                        PagedCreator().apply {
                            model(BlockIdModel(type!!, UserSaved.userId))
                            current(currentPage)
                        }
                    )
                ).catch {
                    // Failures on later pages show no error, so the rows already loaded stay on
                    // screen.
                    if (currentPage == 1) {
                        showError()
                    }
                }.onCompletion {
                    showRefreshComplete()
                }.collectLatest {
                    showLoadMoreEnable { currentPage < it.pages }
                    if (currentPage == 1) {
                        // Only an empty first page counts as having no records at all.
                        if (it.records.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            _recordLiveData.postValue(it)
                        }
                    } else {
                        _recordLiveData.postValue(it)
                    }
                    // Move to the next page only while more pages remain
                    if (currentPage < it.pages) {
                        // Example: with pages = 3, successive loads take the counter from 1 to 2
                        // to 3, and it then stays at 3.
                        currentPage++
                    }
                }
            }
        }
    }
}
