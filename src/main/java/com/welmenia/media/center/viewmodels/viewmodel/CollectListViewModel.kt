/*
 * Loads the current user's collection list page by page and publishes each page through a
 * LiveData, while switching the base view model's empty, error, end-of-list and refresh-complete
 * states. The page counter is the only state shared across calls: refresh resets it to 1, loadMore
 * reuses it, and each returned page advances it. A separate call builds a flow that deletes a
 * collection entry.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.ParamCollectionModel
import com.welmenia.media.center.model.ParamHistoryModel
import com.welmenia.media.center.model.RecordModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 我的收藏数据
 */
class CollectListViewModel : BaseViewModel() {

    /**
     * Each loaded page is posted here, stamped with the page number it was requested as.
     */
    private val _recordLiveData = MutableLiveData<RecordModel>()

    val recordLiveData: LiveData<RecordModel>
        get() = _recordLiveData

    /**
     * Next page to request; reset to 1 by refresh and incremented after each page that returns,
     * including an empty first page.
     */
    private var currentPage = 1

    /**
     * Sent in the query model with the user id, so it should be set before refresh to pick which
     * collections are listed.
     */
    var type = 1

    override fun refresh() {
        currentPage = 1
        getCollectList()

    }


    override fun loadMore() {
        getCollectList()
    }

    /**
     * Example: refresh sets page 1, a non-empty response is posted with current = 1 and the
     * counter moves to 2, so the next loadMore requests page 2.
     */
    private fun getCollectList() {
        viewModelScope.launch {
            val params = PagedCreator().also {
                it.model(
                    ParamHistoryModel(
                        type,
                        UserSaved.getUserId()
                    )
                )
                it.current(currentPage)
            }
            val result = Api.service.getUserCollectPage(
                params,
                SignHelper.handleParamToSign(params),
                SignHelper.signUniqueId
            )
            result.generateDataFlow()
                .catch {
                    // Only the first page shows the error state; a failed later page leaves the
                    // counter unchanged, so the next loadMore retries that same page.
                    if (currentPage == 1) {
                        this@CollectListViewModel.showError()
                    }
                }
                .onCompletion {
                    // Runs after success or failure, so the refresh indicator always stops.
                    this@CollectListViewModel.showRefreshComplete()
                }
                .collectLatest {
                    if (currentPage == 1) {
                        // An empty first page shows the empty state and posts nothing to the
                        // LiveData.
                        if (it.dataList.isNullOrEmpty()) {
                            this@CollectListViewModel.showEmpty()
                            currentPage += 1
                            return@collectLatest
                        }
                    }
                    // The predicate is true when this page has no items, marking the end of the
                    // list.
                    this@CollectListViewModel.showLoadMoreWithNoMoreData {
                        it.dataList.isNullOrEmpty()
                    }
                    _recordLiveData.value = it.copy(current = currentPage)
                    currentPage += 1
                }

        }
    }

    /**
     * The type argument, not the type property, goes into the request with the user id; the call
     * runs only when the returned flow is collected.
     */
    fun deleteCollection(type: Int): Flow<Boolean> {
        val params = ParamCollectionModel(
            type, UserSaved.getUserId()
        )
        return Api.service.deleteCollection(params)
            .generateDataFlow()
    }

}
