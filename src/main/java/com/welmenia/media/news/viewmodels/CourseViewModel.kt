/*
 * Loads a paged list of course items for one jump id and publishes each page through a LiveData.
 * refresh fetches the first page from a static layout, adds content statistics to its items when
 * any carry a jump id, and keeps the resulting component in pageComponent. loadMore needs that
 * component to request later pages. currentPage is the shared counter that each delivered page
 * advances, whichever loader delivered it.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.BasePageDataList
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.news.utils.mergeCS
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CourseViewModel : BaseViewModel() {

    /**
     * Set only by the first-page load; while it is null, both paged loaders do nothing.
     */
    var pageComponent: ComponentStyleModel? = null

    private val _resultLiveData = MutableLiveData<BasePageDataList>()

    var resultLiveData: LiveData<BasePageDataList> = _resultLiveData

    override fun refresh() {
        getStaticLayout()
        // Page 1 comes from getStaticLayout, so the next loadMore asks for page 2.
        currentPage = 2
    }

    // pages after the fifth are loaded from the dynamic layout
    override fun loadMore() {
        // With currentPage 5 the static endpoint is used; with currentPage 6 the dynamic one is
        // used.
        if (currentPage > 5) {
            getDynamicLayoutPaged()
        } else {
            getStaticLayoutPaged()
        }
    }

    var jumpId: String? = null

    private fun getStaticLayout() {
        viewModelScope.launch {
            // A null or empty jump id shows the empty state without any request.
            if (!jumpId.isNullOrEmpty()) {
                // checkNotNull throws when the result list is empty, and the catch below turns
                // that into showError and ends the flow.
                Api.getStaticLayout(jumpId!!).generateDataFlow()
                    .map { checkNotNull(it.firstOrNull()) }
                    .catch { showError() }
                    .flatMapMerge { component ->
                        val ids = component.propValue.dataList?.mapNotNull { d -> d.jumpId }
                        // Items without a jump id are skipped; if none has one, the component
                        // passes on unchanged.
                        if (!ids.isNullOrEmpty()) {
                            // merge the content statistics into the items; keep the plain component if that fails
                            flow { emit(component) }.combine(DefaultApi.getContentStatistics(ids)) { a, b ->
                                val cell = a.copy(propValue = a.propValue.copy(dataList = a.propValue.dataList!!.mergeCS(b)))
                                cell
                            }.catch {
                                emit(component)
                            }
                        } else {
                            flow { emit(component) }
                        }
                    }
                    .onCompletion { showRefreshComplete() }
                    .collectLatest {
                        pageComponent = it
                        showEmpty { it.propValue.dataList.isNullOrEmpty() }
                        // A totalPage of "3" leaves paging open; null or non-numeric text counts
                        // as 1, so no more data is offered.
                        showLoadMoreWithNoMoreData { (it.propValue.totalPage?.toIntOrNull() ?: 1) <= 1 }
                        // An empty first page leaves the LiveData value unchanged.
                        if (it.propValue.dataList.isNullOrEmpty().not()) {
                            _resultLiveData.value = BasePageDataList(
                                1,
                                it.propValue.dataList ?: emptyList()
                            )
                        }
                    }
            } else {
                showEmpty()
            }
        }
    }

    /**
     * Holds the number of the next page to request.
     */
    private var currentPage = 2

    private fun getStaticLayoutPaged() {
        viewModelScope.launch {
            pageComponent?.let {
                // Null node ids are sent as empty strings.
                Api.getStaticLayoutPaged(
                    it.componentCode,
                    it.nodeId ?: "",
                    it.nodeComponentId ?: "",
                    currentPage
                ).generateDataFlow()
                    .catch {
                        // A failure stops further paging and shows the message, while currentPage
                        // stays unchanged.
                        showLoadMoreWithNoMoreData { true }
                        toast(it.message)
                    }
                    .combinePageContentStatistics()
                    .onCompletion { showRefreshComplete() }
                    .collectLatest {
                        _resultLiveData.value = BasePageDataList(
                            currentPage,
                            it.dataList ?: emptyList()
                        )
                        // With currentPage 3 and totalPage "3", this is the last page, and the
                        // counter then becomes 4.
                        showLoadMoreWithNoMoreData { currentPage >= (it.totalPage?.toIntOrNull() ?: 1) }

                        // The counter is advanced only after a page is delivered.
                        currentPage += 1
                    }
            }
        }
    }

    private fun getDynamicLayoutPaged() {
        viewModelScope.launch {
            pageComponent?.let {
                // Unlike the static loader, the whole component is passed rather than its codes.
                Api.getDynamicLayoutPaged(it, currentPage).generateDataFlow()
                    .catch {
                        showLoadMoreWithNoMoreData { true }
                        toast(it.message)
                    }
                    .combinePageContentStatistics()
                    .onCompletion { showRefreshComplete() }
                    .collectLatest {
                        _resultLiveData.value = BasePageDataList(
                            currentPage,
                            it.dataList ?: emptyList()
                        )
                        showLoadMoreWithNoMoreData { currentPage >= (it.totalPage?.toIntOrNull() ?: 1) }

                        // Shares the counter with the static loader, so once page 5 has been
                        // delivered, the next loadMore switches here.
                        currentPage += 1
                    }
            }
        }
    }
}
