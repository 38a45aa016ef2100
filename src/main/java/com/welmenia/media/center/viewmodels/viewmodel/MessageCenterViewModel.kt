/*
 * Loads a paged message list for the id saved under "intent_data" and publishes each loaded page
 * through resultLiveData. refresh resets the page counter to 1 before fetching, while loadMore
 * fetches with the counter as it stands. After a page arrives, the counter advances only while it
 * is below the server's page count. Error and empty states are shown only for the first page.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.MessageIdModel
import com.welmenia.media.center.model.MessageModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
@description : 消息中心的ViewModel
 */
class MessageCenterViewModel(private val handle: SavedStateHandle) : BaseViewModel() {
    private val _resultLiveData = MutableLiveData<MessageModel>()
    val resultLiveData: LiveData<MessageModel> = _resultLiveData
    /**
     * Next page to request; starts at 1, reset by refresh and advanced only after a page arrives.
     */
    private var currentPage: Int = 1
    override fun refresh() {
        super.refresh()
        currentPage = 1
        getMessageList()
    }

    override fun loadMore() {
        super.loadMore()
        getMessageList()
    }

    private fun getMessageList() {
        viewModelScope.launch {
            // If the id is missing or empty, the error state is shown and no request is made.
            val id = handle.get<String>("intent_data")
            if (id.isNullOrEmpty()) {
                showError()
                return@launch
            }
            val model = MessageIdModel(id)
            Api.service.getMessageList(PagedCreator().apply {
                model(model)
                current(currentPage)
            }).generateDataFlow().catch {
                // A failure on a later page keeps the content already shown, so only a first-page
                // failure shows the error state.
                if (currentPage == 1) showError()
            }.onCompletion {
                //结束刷新状态
                showRefreshComplete()
            }.collectLatest {
                // For example, pages = 3 and currentPage = 3 disables loading more.
                showLoadMoreEnable { currentPage < it.pages }
                if (currentPage == 1) {
                    //当前是第一页，
                    if (it.records.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        _resultLiveData.postValue(it)
                    }
                } else {
                    _resultLiveData.postValue(it)
                }
                //看看是否有下一页
                if (currentPage < it.pages) {
                    // With pages = 3, the counter goes 1→2→3 and then stays at 3.
                    currentPage++
                }
            }
        }
    }
}
