/*
 * Fetches pages of related live items for the liveId and groupId held in saved state and publishes
 * each page through recordLiveData. refresh resets the page counter to 1 before fetching, and
 * loadMore fetches with whatever page the counter holds. Errors, an empty first page and the end
 * of each request are reported through the base class hooks.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MoreLiveModel
import com.welmenia.media.news.model.RequestMoreLiveModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MoreLiveViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Page number for the next request, shared by refresh and loadMore.
     */
    private var current = 1

    private val _recordLiveData = MutableLiveData<MoreLiveModel?>()
    val recordLiveData: LiveData<MoreLiveModel?> = _recordLiveData

    override fun refresh() {
        super.refresh()

        current = 1
        moreRelatedLives()
    }

    override fun loadMore() {
        super.loadMore()

        moreRelatedLives()
    }

    private fun moreRelatedLives() {
        viewModelScope.launch {
            val liveId = savedStateHandle.get<String>("liveId")
            val groupId = savedStateHandle.get<String>("groupId")

            // Without a liveId no request is made; a missing groupId is sent as an empty string.
            if (liveId.isNullOrEmpty()) {
                showError()
                return@launch
            }

            val body = PagedCreator().apply {
                current(current)
                model(RequestMoreLiveModel(liveId, groupId ?: ""))
            }

            val dataFlow = Api.service.moreRelatedLives(body).generateDataFlow()
                .catch {
                    showError()
                }.onCompletion {
                    // Runs after both success and a caught error, so the refresh indicator always
                    // stops.
                    showRefreshComplete()
                }

            dataFlow.collectLatest {
                if (current == 1 && it.records.isNullOrEmpty()) {
                    //第一页就为空
                    showEmpty()
                    return@collectLatest
                }

                // With pages = 3, the counter goes 1 → 2 → 3 and then stays at 3, so later calls
                // request page 3 again.
                if (current < it.pages) {
                    current++
                }

                _recordLiveData.value = it
            }
        }
    }
}
