/*
 * Runs the verification-code step of a password change and posts the outcome to resultLiveData.
 * sendCode passes straight to the base class's defaultSendCode. verification then sends the
 * entered code with the saved phone and userId, signs the parameters and calls the service. Unlike
 * the new-password step, any error posts false, and any emitted value posts true.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdatePwdViewModel : BaseViewModel() {

    internal val _resultLiveData = androidx.lifecycle.MutableLiveData<Boolean>()
    val resultLiveData: androidx.lifecycle.LiveData<Boolean> = _resultLiveData

    /**
     * phone and codeType pass through unchanged. The phone checked later by verification comes
     * from UserSaved, not from this argument.
     */
    fun sendCode(phone: String, codeType: String) = defaultSendCode(phone, codeType)

    /**
     * 验证验证码
     *
     * @param authCode String
     */
    fun verification(authCode: String) {

        viewModelScope.launch {
            // grantType is fixed to "updatePwd" for this request, which is sent through the
            // setNewNumber service call.
            val params = mapOf(
                "phone" to UserSaved.phone,
                "authCode" to authCode,
                "grantType" to "updatePwd",
                "userId" to UserSaved.userId
            )

            val sign = SignHelper.handleParamToSign(params)

            Api.service.setNewNumber(params, sign, SignHelper.signUniqueId)
                .generateDataFlow()
                .catch {
                    // false is posted before the toast, so observers learn of the failure even if
                    // the message is null.
                    _resultLiveData.postValue(false)
                    ToastUtils.showShort(it.message)
                }.collectLatest {
                    // The emitted value is not inspected. Any item that reaches collectLatest
                    // counts as success.
                    _resultLiveData.postValue(true)
                }
        }
    }

}
