/*
 * Fetches one platform detail by an id kept in the SavedStateHandle and publishes it through
 * reportDetail. It also offers actions to shield a content item or a user, each toasting a message
 * on success. setApply must run before microPlatformDetail, or no request is made.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.platform.R
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReportDetailViewModel constructor(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    companion object {
        const val KEY_ID = "id"
    }

    private val _reportDetail: MutableLiveData<PlatformDetailModel> = MutableLiveData()
    val reportDetail: LiveData<PlatformDetailModel> = _reportDetail

    fun setApply(id: String?) {
        savedStateHandle.set(KEY_ID, id)
    }

    fun microPlatformDetail() {
        viewModelScope.launch {
            // If the id was never set, the request is skipped and no error is shown. An id stored
            // as null passes this check and is sent as an empty string.
            if (savedStateHandle.contains(KEY_ID)) {
                val id = savedStateHandle.get<String>(KEY_ID) ?: ""
                val map = mapOf("id" to id)
                Api.service.microPlatformDetail(map).generateDataFlow()
                    .catch { e ->
                        showError()
                        // The error state is shown first, then the failure message is toasted.
                        toast(e.message)
                    }.collectLatest {
                        _reportDetail.value = it
                    }
            }
        }
    }

    /** 屏蔽该内容: it no longer shows to this user. */
    fun shieldContent(id: String) {
        viewModelScope.launch {
            // The id is sent under the key "contentId". Success only toasts and does not change
            // reportDetail.
            Api.service.shieldContent(mapOf("contentId" to id)).generateDataFlow()
                .catch { e -> toast(e.message) }
                .collectLatest { toast(R.string.platform_str_shield_success) }
        }
    }

    /** 屏蔽该用户 */
    fun shieldUser(userId: String?) {
        // Unlike the other calls, this goes through the shared repository rather than
        // viewModelScope, passing null as the first argument. The lambda toasts the same success
        // text as shieldContent.
        DefaultApiRepository.getInstance().shieldUser(null, userId) {
            toast(R.string.platform_str_shield_success)
        }
    }
}
