/*
 * Fetches the app download URL from the web API in a coroutine bound to the view model's lifetime
 * and publishes it through read-only LiveData. A failed response shows its message as a toast, and
 * so does any exception thrown during the request.
 */
package com.welmenia.media.webview.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.webview.api.Api
import com.welmenia.media.webview.model.ApkDownloadUrl
import kotlinx.coroutines.launch

class H5ColumnViewModel : BaseViewModel() {

    private val _appDownloadUrlLiveData = MutableLiveData<ApkDownloadUrl>()
    val appDownloadUrl: LiveData<ApkDownloadUrl> = _appDownloadUrlLiveData

    fun loadAppDownloadUrl() {
        viewModelScope.launch {
            try {
                val model = Api.service.getAppDownloadUrlAsync(mapOf("appType" to "0")).await()
                if (model.isSuccess()) {
                    // A successful response with null data leaves the previously published value
                    // unchanged.
                    model.data?.let {
                        _appDownloadUrlLiveData.value = it
                    }
                } else {
                    toast(model.msg)
                }
            } catch (e: Exception) {
                toast(e.message)
            }
        }
    }
}
