/*
 * Drives a paged list screen for one component, whose descriptor is stored in the SavedStateHandle
 * under KEY_PAGED and must be set via setPagedModel before refresh or loadMore, since both fetch
 * paths return silently without it. Refresh restarts at page 1 on the static layout endpoint, and
 * loadMore switches to the news list endpoint after five pages. Both paths feed dealData, which
 * sends page 1 to initializeList and later pages to loadMoreList, then advances currentPage.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.ui.transformStyle
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentPaged
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MoreListViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val _initializeList = MutableLiveData<List<ComponentStyleModel>>()
    val initializeList: LiveData<List<ComponentStyleModel>> = _initializeList

    private val _loadMoreList = MutableLiveData<List<ComponentStyleModel>>()
    val loadMoreList: LiveData<List<ComponentStyleModel>> = _loadMoreList

    /**
     * One-based number of the next page to request; it only moves forward in dealData.
     */
    private var currentPage = 1

    fun setPagedModel(model: ComponentStyleModel) {
        savedStateHandle[KEY_PAGED] = model
    }

    override fun refresh() {
        // Resetting to 1 makes dealData publish to initializeList rather than appending through
        // loadMoreList.
        currentPage = 1
        getPageList()
    }

    // The first pages come from the static layout, later ones from the news list endpoint
    override fun loadMore() {
        // Since currentPage only grows on non-empty pages, this branch is taken once five pages
        // have loaded, so page 6 and beyond come from the news list endpoint.
        if (currentPage > 5) {
            getNewsListPaged()
        } else {
            getPageList()
        }
    }

    private fun getPageList() {
        val pagedModel = savedStateHandle.get<ComponentStyleModel>(KEY_PAGED) ?: return
        viewModelScope.launch {
            Api.getStaticLayoutPaged(
                pagedModel.componentCode,
                pagedModel.nodeId.orEmpty(),
                pagedModel.nodeComponentId.orEmpty(),
                currentPage
            )
                .generateDataFlow()
                .catch {
                    // Only a failed first page shows the error state; later failures are swallowed
                    // while onCompletion still ends the refresh indicator.
                    if (currentPage == 1) {
                        showError()
                    }
                }
                .combinePageContentStatistics()
                .onCompletion {
                    showRefreshComplete()
                }
                .collect {
                    dealData(it)
                }
        }
    }

    private fun dealData(model: ListPagedModel?) {
        val pagedModel =
            savedStateHandle.get<ComponentStyleModel>(KEY_PAGED) ?: return showEmpty()

        model?.let { itPage ->
            showLoadMoreWithNoMoreData { currentPage >= itPage.pages }
            val dataList = itPage.dataList.orEmpty()
            if (dataList.isNotEmpty()) {
                if (currentPage == 1) {
                    _initializeList.value = dataList.transformStyle(pagedModel)
                } else {
                    _loadMoreList.value = dataList.transformStyle(pagedModel)
                }
                // Advancing only after non-empty data means an empty page is requested again on
                // the next loadMore.
                currentPage++
            } else if (currentPage == 1) {
                showEmpty()
            } else Unit
        } ?: run {
            if (currentPage == 1) {
                showEmpty()
            }
        }
    }

    private fun getNewsListPaged() {
        val pagedModel =
            savedStateHandle.get<ComponentStyleModel>(KEY_PAGED) ?: return

        // The request carries the current page plus the stored component's identifiers, sort
        // number and style list.
        val paged = PagedCreator().apply {
            current(currentPage)
            model(
                ComponentPaged(
                    componentCode = pagedModel.componentCode,
                    nodeComponentId = pagedModel.nodeComponentId,
                    nodeId = pagedModel.nodeId,
                    sortNum = pagedModel.sortNum,
                    styleList = pagedModel.propValue.styleList
                )
            )
        }
        viewModelScope.launch {
            Api.service.getNewsListPaged(paged)
                .generateDataFlow()
                .catch { toast(it.message) }
                .combinePageContentStatistics()
                .onCompletion {
                    showRefreshComplete()
                }
                .collectLatest {
                    dealData(it)
                }
        }
    }

    companion object {
        const val KEY_PAGED = "paged"
    }
}
