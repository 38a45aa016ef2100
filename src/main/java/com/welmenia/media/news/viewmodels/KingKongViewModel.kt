/*
 * Loads pages of one component's list into moreLiveData and picks a source by page number. It
 * reports refresh, load-more, empty and error states through the base view model. refresh resets
 * to page 1, while loadMore reuses currentPage as the caller left it. If loadMore runs without the
 * caller advancing currentPage, the same page loads again.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 金刚区更多: the pages of one king-kong component. The node and the component come from the
 * activity's extras ("nodeId", and "jumpId" = the node component id). Pages 1 to 5 are static
 * files, later pages the dynamic endpoint. The activity advances currentPage after each page.
 */
class KingKongViewModel(handle: SavedStateHandle) : BaseViewModel() {

    /**
     * Missing extras become empty strings, which load treats as nothing to show.
     */
    private val nodeId: String = handle.get<String>("nodeId").orEmpty()
    private val nodeComponentId: String = handle.get<String>("jumpId").orEmpty()

    var currentPage = 1

    private val _moreLiveData = MutableLiveData<ListPagedModel>()
    val moreLiveData: LiveData<ListPagedModel> = _moreLiveData

    override fun refresh() {
        currentPage = 1
        load()
    }

    override fun loadMore() {
        load()
    }

    private fun load() {
        // Without both ids no request is made; the view is finished and shown empty at once.
        if (nodeId.isEmpty() || nodeComponentId.isEmpty()) {
            showRefreshComplete()
            showEmpty()
            return
        }
        // Captures the page, so the callbacks below judge the page that was requested even if
        // currentPage changes during the request.
        val page = currentPage
        // Page 6 and above go to the endpoint taking a JSON body with current and model; pages 1
        // to 5 use Api.getKingKongSiteMore.
        val flow = if (page > 5) {
            Api.service.getKingKongSiteMore(
                mapOf(
                    "current" to page,
                    "model" to mapOf("nodeId" to nodeId, "nodeComponentId" to nodeComponentId)
                ).toJsonBody()
            )
        } else {
            Api.getKingKongSiteMore(nodeId, nodeComponentId, page)
        }
        viewModelScope.launch {
            flow.generateDataFlow()
                .catch {
                    // An error on page 1 shows the error view. On later pages the rows already
                    // loaded stay, and only a toast appears.
                    if (page == 1) showError() else toast(it.message)
                }
                .onCompletion { showRefreshComplete() }
                .collectLatest { model ->
                    val list = model.dataList.orEmpty()
                    // A missing or non-numeric totalPage counts as 1, so page 1 then ends
                    // load-more.
                    val total = model.totalPage?.toIntOrNull() ?: 1
                    // Load-more stops when this page is empty or is the last one. Page 3 with
                    // totalPage "3" stops; page 2 with totalPage "3" continues.
                    showLoadMoreWithNoMoreData { list.isEmpty() || page >= total }
                    // An empty later page publishes nothing, which leaves the earlier pages in
                    // place.
                    if (page == 1 && list.isEmpty()) {
                        showEmpty()
                    } else if (list.isNotEmpty()) {
                        _moreLiveData.value = model
                    }
                }
        }
    }
}
