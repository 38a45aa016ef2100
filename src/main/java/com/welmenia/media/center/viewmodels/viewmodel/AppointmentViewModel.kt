/*
 * Loads the signed-in user's appointments page by page and publishes each non-empty page through a
 * LiveData. refresh resets the shared page counter to 1 and loadMore continues from it. Both go
 * through getAppointmentList, which builds a paged request, collects the API flow and then
 * advances the counter. An empty first page shows the empty state, an empty later page signals no
 * more data, and errors are shown only on the first page.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.AppointmentModel
import com.welmenia.media.center.model.ParamAppointmentModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class AppointmentViewModel:BaseViewModel() {
    internal val _resultLiveData = MutableLiveData<AppointmentModel>()
    var resultLiveData: LiveData<AppointmentModel> = _resultLiveData

    /**
     * Next page to request: reset to 1 by refresh and incremented after every collected response,
     * so after refresh loads page 1 the next loadMore asks for page 2.
     */
    internal var currentPage = 1

    override fun refresh() {
        currentPage = 1
        getAppointmentList()
    }

    override fun loadMore() {
        getAppointmentList()
    }

    private fun getAppointmentList(){
        val pagedCreator = PagedCreator().apply {
            model(
                ParamAppointmentModel(
                    1,
                    UserSaved.getUserId()
                )
            )
            current(currentPage)
        }
        viewModelScope.launch {
            Api.service.getAppointmentList(pagedCreator).generateDataFlow()
                .catch {
                    // A failure on a later page shows no error screen; onCompletion still ends the
                    // refresh indicator in both cases.
                    if (currentPage == 1) showError()
                }.onCompletion { showRefreshComplete() }
                .collectLatest {
                    showEmpty { currentPage == 1 && it.records.isNullOrEmpty() }
                    showLoadMoreWithNoMoreData { currentPage > 1 && it.records.isNullOrEmpty() }
                    // Empty pages leave the LiveData unchanged, and the published copy is built
                    // from the records and the page number just loaded.
                    if (!it.records.isNullOrEmpty()) _resultLiveData.value = it.copy(it.records,currentPage)
                    currentPage++
                }
        }
    }
}
