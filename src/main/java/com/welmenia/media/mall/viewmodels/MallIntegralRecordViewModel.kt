/*
 * Loads the user's integral record list one page at a time and publishes each page through
 * LiveData. refresh resets the page counter to 1, while loadMore requests the page the counter
 * already holds. Each request sends the user id, the current page and a page size of 20. Errors
 * show the error state only on the first page, and completion always signals that the refresh has
 * finished.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.IntegralRecordBean
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.mall.model.UserIdModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MallIntegralRecordViewModel: BaseViewModel() {

    private val _integralRecordLiveData = MutableLiveData<PagedModel<IntegralRecordBean>>()
    val integralRecordLiveData: LiveData<PagedModel<IntegralRecordBean>> = _integralRecordLiveData

    /**
     * One-based number of the next page to fetch, shared by refresh and loadMore.
     */
    var currentPage: Int = 1

    override fun refresh() {
        currentPage = 1
        getIntegralRecordList()
    }

    override fun loadMore() {
        getIntegralRecordList()
    }

    private fun getIntegralRecordList(){
        viewModelScope.launch {
            val userIdModel = UserIdModel(UserSaved.getUserId())
            val map = PagedCreator().apply {
                model(userIdModel)
                current(currentPage)
                size(20)
            }
            Api.service.getIntegralRecord(map).generateDataFlow().catch {
                if (currentPage == 1){
                    showError()
                }
            }.onCompletion {
                showRefreshComplete()
            }.collectLatest {
                // Checked before the counter advances, so it still compares against the page just
                // loaded.
                showLoadMoreEnable { currentPage < it.pages }
                // Only an empty first page shows the empty state; an empty later page is still
                // posted.
                if (currentPage == 1 && it.records.isEmpty()){
                    showEmpty()
                }else{
                    _integralRecordLiveData.postValue(it)
                }
                // For example, with pages = 3, pages 1 and 2 advance the counter, while page 3
                // leaves it at 3 and turns load-more off.
                if (currentPage < it.pages) {
                    currentPage++
                }else{
                    // last page reached
                    showLoadMoreEnable { false }
                }
            }
        }
    }

}
