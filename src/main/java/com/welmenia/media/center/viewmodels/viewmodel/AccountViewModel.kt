/*
 * Holds phone and password input for account login and exposes cold flows that validate the form
 * and call the login API.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.md5
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AccountViewModel : BaseViewModel() {

    var phone: String = ""
    var password: String = ""

    fun loginBtnStatus(): Flow<Boolean> = flow {
        // Re-evaluated on each collection; true only for exactly 11 phone characters and a
        // non-empty password, with no digit check.
        emit(phone.length == 11 && password.isNotEmpty())
    }

    fun accountLogin(): Flow<BaseModel<UserInfo>> = flow {
        // The password is sent as its MD5 hash, and the same device ID fills both guid and
        // deviceId.
        val param = mapOf(
            "account" to phone,
            "password" to password.md5(),
            "guid" to DeviceUtils.getUniqueDeviceId(),
            "deviceId" to DeviceUtils.getUniqueDeviceId(),
            "authCodeType" to "login",
            "grantType" to "register",
            "tenant" to GlobalConfig.getInstance().tenant
        )
        emit(ApiLogin.accountLogin(param))
    }.catch {
        // Errors are shown as a toast and swallowed, so collectors receive no value instead of an
        // exception.
        it.message.toast()
    }

}
