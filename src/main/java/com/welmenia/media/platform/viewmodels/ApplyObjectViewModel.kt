/*
 * Loads the group types used as tabs. getTabs starts one request in viewModelScope. A failure
 * calls showError, an empty answer calls showEmpty, and any other list is posted to tabLiveData
 * for the observing view.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.GroupTypeModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The tabs (group types) of the help-object page.
 */
class ApplyObjectViewModel : BaseViewModel() {

    private val _tabLiveData = MutableLiveData<List<GroupTypeModel>>()
    val tabLiveData: LiveData<List<GroupTypeModel>> = _tabLiveData

    fun getTabs() {
        viewModelScope.launch {
            Api.service.getGroupTypes().generateDataFlow()
                .catch { showError() }
                .collectLatest {
                    // An empty list never reaches tabLiveData, so observers keep whatever tabs
                    // they were last given.
                    if (it.isEmpty()) showEmpty() else _tabLiveData.value = it
                }
        }
    }
}
