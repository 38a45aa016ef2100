package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.api.DefaultViewModel
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 更换手机号-验证旧手机号: the SMS code of the saved phone (code type "checkOldPhone"); true
 * once the server accepts it, false when it refuses.
 */
class ChangePhoneViewModel : BaseViewModel(), DefaultViewModelInterface by DefaultViewModel() {

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel> =
        defaultSendCode(phone, codeType)

    fun verification(code: String) {
        checkPhone(UserSaved.phone, code, "checkOldPhone") { _resultLiveData.value = it }
    }
}

/**
 * 更换手机号-绑定新手机号: the new phone and its SMS code ("checkNewPhone"); on success the saved
 * user carries the new phone.
 */
class ChangePhoneSetNewViewModel : BaseViewModel(), DefaultViewModelInterface by DefaultViewModel() {

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel> =
        defaultSendCode(phone, codeType)

    fun verification(phone: String, code: String) {
        checkPhone(phone, code, "checkNewPhone") { success ->
            if (success) UserSaved.updateUserInfo { it.phone = phone }
            _resultLiveData.value = success
        }
    }
}

/** Sends the SMS code through the shared default view model (a failure is toasted there). */
internal fun defaultSendCode(phone: String, codeType: String): Flow<AuthCodeModel> =
    DefaultViewModel().sendCode(phone, codeType)

private fun BaseViewModel.checkPhone(phone: String, code: String, grantType: String, result: (Boolean) -> Unit) {
    viewModelScope.launch {
        Api.service.checkPhone(
            mapOf("phone" to phone, "authCode" to code, "grantType" to grantType).toJsonBody()
        ).generateDataFlow()
            .catch {
                ToastUtils.showShort(it.message)
                result(false)
            }.collectLatest { result(true) }
    }
}
