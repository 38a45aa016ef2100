/*
 * Pages through the user's comments and deletes them. refresh resets to page 1, and loadMore
 * requests currentPage, which advances after each successful page up to the server's page count.
 * Deleting selected ids and clearing all each show a wait dialog around the request. Each
 * publishes only when the server returns true.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.MyCommentModel
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** 我的留言: the user's comments page by page; deleting some, or all. */
class MyCommentViewModel : BaseViewModel() {

    private val _resultLiveData = MutableLiveData<MyCommentModel>()
    val resultLiveData: LiveData<MyCommentModel> = _resultLiveData

    /** The ids just deleted. */
    private val _deleteLiveData = MutableLiveData<List<String?>>()
    val deleteLiveData: LiveData<List<String?>> = _deleteLiveData

    private val _clearAllLiveData = MutableLiveData<Boolean>()
    val clearAllLiveData: LiveData<Boolean> = _clearAllLiveData

    /**
     * The next page to request; it starts at 1 and is never raised past the last reported page
     * count.
     */
    private var currentPage = 1

    override fun refresh() {
        currentPage = 1
        getMyCommentList()
    }

    override fun loadMore() {
        getMyCommentList()
    }

    private fun getMyCommentList() {
        viewModelScope.launch {
            Api.service.getMyCommentList(PagedCreator().current(currentPage)).generateDataFlow()
                .catch { if (currentPage == 1) showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    // Load-more stays enabled while pages remain. Example: with pages 3 and
                    // currentPage 1, page 1 is published with current 1, more stays on and
                    // currentPage becomes 2. At page 3, more turns off and currentPage stays 3.
                    showLoadMoreEnable { currentPage < it.pages }
                    if (currentPage == 1 && it.records.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        // The copy carries the page that was just loaded, because currentPage is
                        // advanced right after this.
                        _resultLiveData.value = it.copy(current = currentPage)
                    }
                    if (currentPage < it.pages) currentPage++
                }
        }
    }

    fun deleteMyComment(context: Context, ids: List<String?>) {
        viewModelScope.launch {
            // Null ids are dropped from the request, but deleteLiveData receives the original
            // list, nulls included.
            Api.service.deleteMyComment(mapOf("ids" to ids.filterNotNull()).toJsonBody()).generateDataFlow()
                .onStart { DialogManager.wait(context) }
                .onCompletion { DialogManager.waitDismiss() }
                .catch { toast(it.message) }
                .collectLatest { if (it) _deleteLiveData.value = ids }
        }
    }

    fun clearMyComment(context: Context) {
        viewModelScope.launch {
            Api.service.clearMyComment(emptyMap<String, Any>().toJsonBody()).generateDataFlow()
                .onStart { DialogManager.wait(context) }
                .onCompletion { DialogManager.waitDismiss() }
                .catch { toast(it.message) }
                .collectLatest { if (it) _clearAllLiveData.value = true }
        }
    }
}
