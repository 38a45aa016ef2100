/*
 * Fetches the invite code on each call and publishes it only when it can be drawn. An empty image
 * list or an empty code counts as the empty state, and a failed request shows the error state.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.InviteCodeModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** 邀请码: the user's invitation code and the poster images it is drawn on. */
class CodeViewModel : BaseViewModel() {

    private val _codeLiveData = MutableLiveData<InviteCodeModel>()
    val codeLiveData: LiveData<InviteCodeModel> = _codeLiveData

    fun getInviteCode() {
        viewModelScope.launch {
            Api.service.getInviteCode().generateDataFlow()
                .catch { showError() }
                .collectLatest {
                    // Both parts must be present; a code with no poster urls, or urls with no
                    // code, goes to showEmpty instead of the LiveData.
                    if (it.urls.isEmpty() || it.inviteCode.isEmpty()) showEmpty() else _codeLiveData.value = it
                }
        }
    }
}
