/*
 * Loads the data behind the personal center screen. Each public method starts its own coroutine in
 * viewModelScope and pushes its result into one LiveData. Only the mine-page load reports a
 * failure through showError or an empty list through showEmpty. The unread-count and points loads
 * swallow errors, so observers keep what they last got. Only the unread count checks login before
 * asking.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.style.api.getDefaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 我的: the tenant's mine page (functions list), and for a logged-in user the refreshed user
 * details, the unread message count and the current points.
 */
class CenterViewModel : BaseViewModel() {

    /**
     * One default view model instance is kept and reused for both the user info refresh and the
     * points lookup.
     */
    private val defaultViewModel = getDefaultViewModel()

    private val _introLiveData = MutableLiveData<CenterModel>()
    val introLiveData: LiveData<CenterModel> = _introLiveData

    /** Emits after UserSaved holds the fresh user details. */
    private val _userinfoLiveData = MutableLiveData<Boolean>()
    val userinfoLiveData: LiveData<Boolean> = _userinfoLiveData

    private val _messageCountLiveData = MutableLiveData<Int>()
    val messageCountLiveData: LiveData<Int> = _messageCountLiveData

    private val _myIntegralLiveData = MutableLiveData<Int>()
    val myIntegralLiveData: LiveData<Int> = _myIntegralLiveData

    fun getMinePage() {
        viewModelScope.launch {
            Api.getMinePage().generateDataFlow()
                .catch { showError() }
                .collectLatest {
                    // An empty function list is shown as the empty state and leaves introLiveData
                    // untouched, so observers keep any earlier page.
                    if (it.personalFunctionList.isEmpty()) showEmpty() else _introLiveData.value = it
                }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            defaultViewModel.updateUserInfo().collectLatest { _userinfoLiveData.value = it }
        }
    }

    fun getMessageUnreadCount() {
        // Returns before launching when logged out, so no request is made and the count LiveData
        // keeps its old value.
        if (!UserSaved.isLogin()) return
        viewModelScope.launch {
            Api.service.getMessageUnreadCount().generateDataFlow()
                .catch { }
                .collectLatest { _messageCountLiveData.value = it }
        }
    }

    fun updateMyIntegral() {
        viewModelScope.launch {
            defaultViewModel.getMyIntegral()
                .catch { }
                .collectLatest { _myIntegralLiveData.value = it }
        }
    }
}
