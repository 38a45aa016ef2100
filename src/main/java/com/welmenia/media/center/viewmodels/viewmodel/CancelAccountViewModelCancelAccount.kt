/*
 * Sends an account-cancel request with the saved phone and the given code, and posts the outcome
 * to the view model's result LiveData.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun CancelAccountViewModel.cancelAccountRequest(authCode: String) {
    val parameter = mapOf(
        "phone" to UserSaved.phone,
        "authCode" to authCode
    )
    generateDataFlow(Api.service.cancelAccount(parameter.toJsonBody()))
        .catch {
            // Any failure posts false and shows the error message in a short toast.
            _resultLiveData.postValue(false)
            ToastUtils.showShort(it.message)
        }.collectLatest {
            _resultLiveData.postValue(true)
        }
}
