/*
 * Holds registration password input and sends the pair to the password check with register as both
 * auth and grant type, plus the tenant. The result comes back as a string flow.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SetPwdViewModel: BaseViewModel() {

    //密码  确认密码
    fun longinBtnStatus(): Flow<Boolean> = flow {
        // Reads the fields at collection time and emits once.
        emit(password.isNotEmpty() && rePassword.isNotEmpty())
    }
    var password = ""
    var rePassword  = ""

    //注册的手机号
    var phone = ""



    /**
     * Nothing is sent until the returned flow is collected.
     */
    fun checkPassword(): Flow<String> {
        return ApiLogin.checkPassword(mapOf(
            "password" to password,
            "rePassword" to rePassword,
            "authCodeType" to "register",
            "grantType" to "register",
            "tenant" to GlobalConfig.instance.tenant
        )).generateDataFlow().catch {
            // After a failure the toast is shown and the flow completes without emitting.
            toast(it.message)
        }
    }

}
