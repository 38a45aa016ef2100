/*
 * Sends a new password for the saved user to the server and reports success through
 * resultLiveData. updateUserPwd builds a parameter map, signs it with SignHelper, calls the
 * service and wraps the response with generateBaseDataFlow. Thrown errors and unsuccessful
 * responses are only shown as toasts, so observers receive true on success and nothing otherwise.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdatePwdSetNewViewModel : BaseViewModel() {

    internal val _resultLiveData = androidx.lifecycle.MutableLiveData<Boolean>()
    val resultLiveData: androidx.lifecycle.LiveData<Boolean> = _resultLiveData

    /**
     * 修改密码
     *
     * @param password String
     */
    fun updateUserPwd(password: String) {

        viewModelScope.launch {
            // The one password fills both password and rePassword, so nothing here compares two
            // user entries. The userId comes from UserSaved.
            val params = mapOf(
                "password" to password,
                "rePassword" to password,
                "userId" to UserSaved.userId
            )
            // The signature covers exactly this map, so every parameter must be in place before
            // this line and the same map must be sent.
            val sign = SignHelper.handleParamToSign(params)
            Api.service.updateUserPwd(params, sign, SignHelper.signUniqueId)
                .generateBaseDataFlow()
                .catch { e ->
                    toast(e.message)
                }.collectLatest {
                    // The failure branch only shows the server's msg and never posts false.
                    if (it.isSuccess) {
                        _resultLiveData.postValue(true)
                    } else {
                        toast(it.msg)
                    }
                }
        }
    }

}
