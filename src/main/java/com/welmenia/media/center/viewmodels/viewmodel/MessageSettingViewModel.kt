/*
 * Sends two message actions whose requests carry no fields through one helper. readAll and
 * clearMessage each build their request with an empty JSON object. Each passes it to post together
 * with the LiveData that should receive the server's boolean.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.extensions.toast
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** 消息设置: mark every message read, or clear them all. */
class MessageSettingViewModel : BaseViewModel() {

    private val _readAllLiveData = MutableLiveData<Boolean>()
    val readAllLiveData: LiveData<Boolean> = _readAllLiveData

    private val _clearMessageLiveData = MutableLiveData<Boolean>()
    val clearMessageLiveData: LiveData<Boolean> = _clearMessageLiveData

    fun readAll() = post(Api.service.readAllMessage(emptyMap<String, Any>().toJsonBody()), _readAllLiveData)

    fun clearMessage() = post(Api.service.clearMessage(emptyMap<String, Any>().toJsonBody()), _clearMessageLiveData)

    /**
     * A failure only toasts its message and leaves the LiveData unset, so observers never see a
     * false from an error. A success posts whatever boolean the server returned, false included.
     */
    private fun post(request: Flow<BaseModel<Boolean>>, result: MutableLiveData<Boolean>) {
        viewModelScope.launch {
            request.generateDataFlow()
                .catch { toast(it.message) }
                .collectLatest { result.value = it }
        }
    }
}
