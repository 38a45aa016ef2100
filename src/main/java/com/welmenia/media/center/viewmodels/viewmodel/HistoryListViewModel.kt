/*
 * Pages through the user's viewing history and publishes each page through recordLiveData, and
 * deletes history in a separate call. refresh and loadMore share currentPage: refresh resets it to
 * 1, and it moves on only after a page arrives. Set type before either call, since every request
 * carries it.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welmenia.media.center.api.Api
import com.welmenia.media.center.api.CenterService
import com.welmenia.media.center.model.ParamDeleteHistoryModel
import com.welmenia.media.center.model.ParamHistoryModel
import com.welmenia.media.center.model.RecordModel
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.SignHelper
import com.welmenia.media.network.Spider
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class HistoryListViewModel : BaseViewModel() {

    /**
     * This is a getter, so each access rebuilds the service with the current baseUrl; the list
     * request uses Api.service instead.
     */
    private val service: CenterService
        get() = Spider.create(GlobalConfig.instance.baseUrl, CenterService::class.java)

    private var currentPage = 1
    var type = 1
    private val _recordLiveData = MutableLiveData<RecordModel>()

    val recordLiveData: LiveData<RecordModel> = _recordLiveData

    override fun refresh() {
        currentPage = 1
        getHistoryList()
    }

    override fun loadMore() {
        getHistoryList()
    }

    /**
     * Example: after refresh, page 1 with items is posted with current=1 and currentPage becomes
     * 2, so the next loadMore asks for page 2.
     */
    private fun getHistoryList() {
        viewModelScope.launch {
            val map = PagedCreator().apply {
                model(ParamHistoryModel(type, UserSaved.userId))
                current(currentPage)
            }
            Api.service.getHistoryList(map, SignHelper.handleParamToSign(map), SignHelper.signUniqueId)
                .generateDataFlow()
                .catch {
                    // Only a failed first page shows the error view; later failures leave
                    // currentPage unchanged, so the next loadMore retries that page.
                    if (currentPage == 1) {
                        showError()
                    }
                }
                .onCompletion {
                    showRefreshComplete()
                }
                .collectLatest {
                    // An empty first page shows the empty view and posts nothing.
                    if (currentPage == 1 && it.dataList.isNullOrEmpty()) {
                        showEmpty()
                        currentPage++
                        return@collectLatest
                    }
                    // An empty later page marks that no more data remains.
                    showLoadMoreWithNoMoreData { it.dataList.isNullOrEmpty() }
                    // tag the record with the page it was loaded for
                    _recordLiveData.value = it.copy(dataList = it.dataList, current = currentPage)
                    currentPage++
                }
        }
    }

    fun deleteViewHistory(type: Int): Flow<Boolean> =
        service.deleteViewHistory(ParamDeleteHistoryModel(type, UserSaved.userId))
            .generateDataFlow()
}
