/*
 * Loads the current user's integral mall orders page by page and publishes each loaded page
 * through LiveData. refresh sets the page counter back to 1 and reloads. loadMore reuses the
 * counter, which getOrderList moves forward after each successful page while more pages remain.
 * Error and empty states are shown only when page 1 is loaded.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.OrderDetailBean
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

class MallOrderListViewModel : BaseViewModel() {

    private val _orderInfoLiveData = MutableLiveData<PagedModel<OrderDetailBean>>()

    val orderInfoLiveData: LiveData<PagedModel<OrderDetailBean>>
        get() = _orderInfoLiveData


    /**
     * Next page to request. It starts at 1 and is not moved past the last page.
     */
    private var currentPage: Int = 1

    /**
     * 下拉刷新
     */
    override fun refresh() {
        currentPage = 1
        getOrderList()
    }


    /**
     * 加载更多
     */
    override fun loadMore() {
        getOrderList()
    }


    private fun getOrderList() {
        viewModelScope.launch {
            val userIdModel = UserIdModel(UserSaved.getUserId())
            val params = PagedCreator().apply {
                model(userIdModel)
                current(currentPage)
            }
            Api.service.getIntergralMallOrder(params)
                .generateDataFlow()
                .catch {
                    // A failure on a later page does not switch the screen to the error state, so
                    // items that are already loaded stay visible.
                    if (currentPage == 1) {
                        showError()
                    }
                }.onCompletion {
                    showRefreshComplete()
                }.collectLatest {
                    // For example, with pages = 3, loading more stays enabled after pages 1 and 2
                    // and is disabled after page 3.
                    showLoadMoreEnable { currentPage < it.pages }
                    if (currentPage == 1 && it.records.isEmpty()) {
                        showEmpty()
                    } else {
                        _orderInfoLiveData.postValue(it)
                    }
                    if (currentPage < it.pages) {
                        // The counter stays on the last page, so the page number never goes past
                        // pages.
                        currentPage++
                    }
                }
        }
    }
}
