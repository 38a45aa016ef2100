/*
 * Fetches paged list data for a node and component pair and publishes each received page through
 * the result LiveData. setRequestId must run before refresh or loadMore, because both fetch paths
 * read the lateinit id fields. While currentPage is 5 or less, pages come from the Api function;
 * above 5 they come from Api.service with a PagedCreator request. Both paths hand their result to
 * dealData, which sets the load-more, empty and content states.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class OfficialViewModel(private val handle: SavedStateHandle) : BaseViewModel() {
    private val _liveData = MutableLiveData<ListPagedModel>()
    val result: LiveData<ListPagedModel> = _liveData
    /**
     * Reading these before setRequestId has run throws UninitializedPropertyAccessException.
     */
    private lateinit var nodeId: String
    private lateinit var nodeComponentId: String
    /**
     * The ids are saved in the SavedStateHandle and also in the fields; a null id becomes an empty
     * string, which getZSJson treats as missing.
     */
    fun setRequestId(nodeId: String?, nodeComponentId: String?) {
        this.handle.set("nodeId", nodeId)
        this.handle.set("nodeComponentId", nodeComponentId)
        this.nodeId = nodeId ?: ""
        this.nodeComponentId = nodeComponentId ?: ""
    }

    var currentPage = 1
    override fun refresh() {
        currentPage = 1
        getZSJson()
    }

    override fun loadMore() {
        // Past page 5, pages are requested through the paged service call
        if (currentPage > 5) {
            getZhengShenPageDataMore()
        } else {
            getZSJson()
        }
    }

    private fun getZSJson() {
        // With a missing id, no request is made: load more is disabled and the empty state is
        // shown.
        if (nodeId.isEmpty() || nodeComponentId.isEmpty()) {
            showLoadMoreEnable { false }
            showEmpty()
            return
        }

        viewModelScope.launch {
            Api.getZhengShenPageDataMore(nodeId, nodeComponentId, currentPage)
                .generateDataFlow()
                .catch {
                    // A failure on the first page shows the error state; a failure on a later page
                    // only toasts the message.
                    if (currentPage == 1) {
                        showError()
                    }
                    toast(it.message)
                }.onCompletion {
                    showRefreshComplete()
                }.combinePageContentStatistics()
                .collect {
                    dealData(it)
                }
        }
    }

    data class RequestModel(val nodeId: String, val nodeComponentId: String)

    private fun dealData(it: ListPagedModel?) {
        if (it != null) {
            showLoadMoreWithNoMoreData {
                // A null or non-numeric totalPage counts as 1 page; for example, currentPage 3
                // with totalPage "3" reports no more data.
                val totalPage = it.totalPage?.toIntOrNull() ?: 1
                currentPage >= totalPage
            }
            // Only the first page can switch to the empty state; later pages are posted even when
            // their list is empty.
            if (currentPage == 1) {
                if (it?.dataList == null || it.dataList!!.isEmpty()) {
                    showEmpty()
                } else {
                    _liveData.postValue(it)
                }
            } else {
                _liveData.postValue(it)
            }
        } else {
            if (currentPage == 1) {
                showEmpty()
            }
        }
    }

    private fun getZhengShenPageDataMore() {
        // The request carries the current page and a RequestModel with both ids; inside the second
        // apply, this@apply is the PagedCreator that is sent.
        PagedCreator().apply {
            current(currentPage)
            model(RequestModel(nodeId, nodeComponentId))
        }.apply {
            viewModelScope.launch {
                Api.service.getZhengShenPageDataMore(this@apply)
                    .generateDataFlow()
                    .catch {
                        // Unlike getZSJson, this path never shows the error state, even on the
                        // first page.
                        toast(it.message)
                    }.onCompletion {
                        showRefreshComplete()
                    }
                    .collect {
                        dealData(it)
                    }
            }
        }
    }
}
