/*
 * Loads the service index from the API and publishes it through read-only LiveData, then fills a
 * second LiveData with the items of whichever service is marked chosen. Failures put the base view
 * model into its error state and show a toast. An empty result puts it into its empty state
 * instead.
 */
package com.welmenia.media.service.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.service.api.Api
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchViewModel: BaseViewModel() {
    private val _serviceListLiveData = MutableLiveData<List<ServiceDataModel>>()

    val serviceListLiveData = _serviceListLiveData as LiveData<List<ServiceDataModel>>

    private val _itemListLiveData = MutableLiveData<List<ServiceItemModel>>()

    val itemListLiveData = _itemListLiveData as LiveData<List<ServiceItemModel>>

    fun getServiceSearch() {
        viewModelScope.launch {
            Api.service.getServiceIndexPageData().generateDataFlow()
                .catch {
                    showError()
                    toast(it.message)
                }
                .collectLatest {
                    // An empty result never overwrites the list, so observers keep the previous
                    // one.
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        _serviceListLiveData.value = it
                    }
                }
        }
    }

    fun setSelectedItem(list: List<ServiceDataModel>) {
        // Only the first entry with isChoose counts; if none is chosen, or its serviceEntityList
        // is null, itemListLiveData keeps its last value.
        list.firstOrNull { it.isChoose }?.run {
            serviceEntityList?.let {
                _itemListLiveData.value = it
            }
        }
    }
}
