/*
 * Holds the account-cancellation state. sendCode asks for an SMS code through the default view
 * model, and cancelAccount launches the request in viewModelScope, which is cancelled together
 * with the view model.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.api.DefaultViewModel
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 注销账号: the SMS code of the saved phone, then the request (CancelAccountViewModelCancelAccount.kt);
 * true once the account is gone.
 */
class CancelAccountViewModel : BaseViewModel(), DefaultViewModelInterface by DefaultViewModel() {

    /**
     * Internal rather than private so that code elsewhere in the module, such as
     * cancelAccountRequest, can post the outcome.
     */
    internal val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel> =
        defaultSendCode(phone, codeType)

    fun cancelAccount(authCode: String) {
        viewModelScope.launch { cancelAccountRequest(authCode) }
    }
}
