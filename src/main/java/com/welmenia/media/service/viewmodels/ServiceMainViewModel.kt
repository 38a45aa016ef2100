/*
 * Builds the service index page list and publishes it through serviceListLiveData. refresh starts
 * a coroutine that collects the API's index data, puts a group of recently used services from
 * ServiceHelper's stored records ahead of the API groups, and posts the combined list. An empty
 * combined list calls showEmpty and leaves the LiveData unchanged. Errors call showError, and
 * showRefreshComplete runs once the flow ends, including after a handled error.
 */
package com.welmenia.media.service.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toText
import com.welmenia.media.service.R
import com.welmenia.media.service.ServiceHelper
import com.welmenia.media.service.api.Api
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ServiceMainViewModel : BaseViewModel() {
    val serviceListLiveData: LiveData<List<ServiceDataModel>> = MutableLiveData()
    /**
     * Observers get a read-only LiveData, while this getter casts it back for writing; the cast
     * holds because the field is created as a MutableLiveData.
     */
    private val _serviceListLiveData get() = serviceListLiveData as MutableLiveData
    override fun refresh() {
        getServiceIndexPageData()
    }

    private fun getServiceIndexPageData() {
        viewModelScope.launch {
            val serviceIndexFlow = Api.service.getServiceIndexPageData()
            serviceIndexFlow.generateDataFlow().catch {
                showError()
            }.onCompletion {
                showRefreshComplete()
            }.collectLatest { result ->
                val tempList = arrayListOf<ServiceDataModel>()
                val recentUseList = ServiceHelper.getServiceRecord()
                val recentUse = recentUseList?.toMutableList()
                if (recentUse.isNullOrEmpty().not()) {
                    val item = ServiceDataModel(R.string.txt_recent_use.toText(), recentUse!!)
                    tempList.add(item)
                }
                tempList.addAll(result)
                if (tempList.isEmpty()) {
                    showEmpty()
                } else
                    _serviceListLiveData.value = tempList
            }
        }
    }
}
