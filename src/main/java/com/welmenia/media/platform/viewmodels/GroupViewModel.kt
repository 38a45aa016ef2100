/*
 * Loads the help objects of one group type. getGroups sends the type id under "type", using an
 * empty string for null. A failure calls showError, and showRefreshComplete runs when the flow
 * ends either way. An empty list calls showEmpty; a non-empty list is posted to groupLiveData.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The help objects of one group type.
 */
class GroupViewModel : BaseViewModel() {

    private val _groupLiveData = MutableLiveData<List<GroupMediaId>>()
    val groupLiveData: LiveData<List<GroupMediaId>> = _groupLiveData

    fun getGroups(typeId: String?) {
        viewModelScope.launch {
            // onCompletion sits after catch, so the refresh indicator is stopped after a failure
            // as well as after a result.
            Api.service.getGroups(mapOf("type" to typeId.orEmpty())).generateDataFlow()
                .catch { showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    if (it.isEmpty()) showEmpty() else _groupLiveData.value = it
                }
        }
    }
}
