/*
 * Loads a paged list of records from questionClientpage, using filters that the setters store in
 * the SavedStateHandle so they are read again on every request. refresh restarts from page 1,
 * while loadMore requests whatever page currentPage holds after the previous load. Each loaded
 * page is posted to result, unless the first page has no records, in which case the empty state is
 * shown instead. The stored handleStatus decides which request model goes into the PagedCreator.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.ListParamModel
import com.welmenia.media.platform.model.ListParamStatusModel
import com.welmenia.media.platform.model.ListParamStatusSubModel
import com.welmenia.media.platform.model.PlatformListModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ListViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    companion object {
        const val KEY_CONTENT = "content"
        const val KEY_TYPE = "type"
        const val KEY_IS_MINE = "isMine"
        const val KEY_HANDLESTATUS = "Handlestatus"
        const val KEY_LABELID = "labelId"
    }

    private val _liveData: MutableLiveData<PlatformListModel> = MutableLiveData()
    val result: LiveData<PlatformListModel> = _liveData

    /**
     * Next page to request. It starts at 1, refresh resets it, and it rises only after a page
     * loads while more pages remain.
     */
    private var currentPage = 1

    fun setSearchContent(content: String?) {
        savedStateHandle.set(KEY_CONTENT, content)
    }

    fun setType(type: String) {
        savedStateHandle.set(KEY_TYPE, type)
    }

    fun isMine(isMine: Boolean) {
        savedStateHandle.set(KEY_IS_MINE, isMine)
    }

    fun handleStatus(handleStatus: Int) {
        savedStateHandle.set(KEY_HANDLESTATUS, handleStatus)
    }

    fun setLabelId(labelId: String?) {
        savedStateHandle.set(KEY_LABELID, labelId)
    }

    override fun refresh() {
        super.refresh()
        // The reset must come before the request so that a refresh always fetches page 1, however
        // far loading had gone.
        currentPage = 1
        questionClientPage()
    }

    override fun loadMore() {
        super.loadMore()
        // currentPage is not changed here, because the previous successful load already moved it
        // forward.
        questionClientPage()
    }

    private fun questionClientPage() {
        viewModelScope.launch {
            // Unset filters fall back to an empty string or false. handleStatus stays nullable, so
            // an unset value reaches the else branch below.
            val content = savedStateHandle.get<String>(KEY_CONTENT) ?: ""
            val type = savedStateHandle.get<String>(KEY_TYPE) ?: ""
            val isMine = savedStateHandle.get<Boolean>(KEY_IS_MINE) ?: false
            val labelId = savedStateHandle.get<String>(KEY_LABELID) ?: ""
            val handleStatus = savedStateHandle.get<Int?>(KEY_HANDLESTATUS)

            // The request model depends on the selected handle status filter
            val pagedCreator = when (handleStatus) {
                // Statuses 1 and 2 build the same ListParamStatusModel and differ only in its last
                // argument (1 versus 0). Status 3 uses ListParamStatusSubModel, and null or any
                // other value uses the plain ListParamModel. isMine is always sent as 1 or 0.
                1 -> {
                    PagedCreator().apply {
                        model(ListParamStatusModel(content, type, if (isMine) 1 else 0, labelId, 5, 1))
                        current(currentPage)
                    }
                }
                2 -> {
                    PagedCreator().apply {
                        model(ListParamStatusModel(content, type, if (isMine) 1 else 0, labelId, 5, 0))
                        current(currentPage)
                    }
                }
                3 -> {
                    PagedCreator().apply {
                        model(ListParamStatusSubModel(content, type, if (isMine) 1 else 0, labelId, 1))
                        current(currentPage)
                    }
                }
                else -> {
                    PagedCreator().apply {
                        model(ListParamModel(content, type, if (isMine) 1 else 0, labelId))
                        current(currentPage)
                    }
                }
            }

            Api.service.questionClientpage(pagedCreator).generateDataFlow()
                .catch { e ->
                    toast(e.message)
                    // The error state is shown only when page 1 fails. A failed later page only
                    // toasts, so the items already shown remain.
                    if (currentPage == 1) {
                        showError()
                    }
                }.onCompletion {
                    // Runs after both success and failure, so the refresh indicator is always
                    // ended.
                    showRefreshComplete()
                }.collectLatest {
                    val records = it.records ?: mutableListOf()
                    // The page number in the response is overwritten with the page that was
                    // requested, so the check below uses this ViewModel's own counter.
                    currentPage
                        .also { page -> it.current = page }
                    // Only an empty first page counts as empty. An empty later page is still
                    // posted to result.
                    if (it.current == 1 && records.isEmpty()) {
                        showEmpty()
                    } else {
                        _liveData.value = it
                    }
                    // With pages = 3, loading page 2 moves currentPage to 3 and keeps load-more
                    // on. Loading page 3 turns it off and leaves currentPage at 3.
                    if (currentPage < it.pages) {
                        ++currentPage
                        showLoadMoreEnable { true }
                    } else {
                        showLoadMoreEnable { false }
                    }
                }
        }
    }

}
