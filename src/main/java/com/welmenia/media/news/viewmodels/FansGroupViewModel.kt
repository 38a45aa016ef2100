/*
 * Loads fans-group content one page at a time into infoFansListData. refresh resets currentPage to
 * 1 and loadMore keeps it, then both run the same request, and each page received moves the
 * counter forward.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class FansGroupViewModel:BaseViewModel() {

    private val _infoFansListData = MutableLiveData<MediaInfoPageModel>()
    val infoFansListData: LiveData<MediaInfoPageModel> = _infoFansListData

    /**
     * Holds the next page to request. It only advances after a page arrives, so a failed request
     * is retried at the same page.
     */
    private var currentPage = 1

    override fun refresh() {
        super.refresh()
        currentPage = 1
        getFansGroupContentPage()
    }

    override fun loadMore() {
        super.loadMore()
        getFansGroupContentPage()
    }

    private fun getFansGroupContentPage(){
        viewModelScope.launch {
            val params=PagedCreator().current(currentPage)
            Api.service.getFansGroupContentPage(params)
                .generateDataFlow().catch {
                    if (UserSaved.isLogin()) toast(it.message)
                    // Shows the full error view only when page 1 failed, so later load-more
                    // failures leave the shown list in place.
                    if (currentPage==1) showError()
                }.onCompletion {
                    showRefreshComplete()
                }.collectLatest {
                    // more pages remain while the current one is below the total page count
                    showLoadMoreEnable { currentPage < it.pages }
                    // Stamps the page number just loaded before it is incremented; for example,
                    // the first response carries current = 1 while currentPage becomes 2.
                    val data = it.copy(current = currentPage, records = it.records)
                    _infoFansListData.value = data
                    currentPage ++
                }
        }
    }
}
