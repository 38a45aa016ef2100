/*
 * Holds the phone number and verification code typed on the forgot-password screen and turns them
 * into button-state flows and request flows. The UI sets phone and code first. authCode then asks
 * the server for a code. checkAccount submits phone and code together under the forgetPwd type,
 * with the tenant taken from the global config.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ForgetPasswordViewModel : BaseViewModel() {
    var phone: String = ""

    var code: String = ""

    var isTimerTicking = false //是否正在进行计时操作，获取验证码/登录 时禁止点击

    /**
     * Emits once for each collection, so the UI must collect again after phone or isTimerTicking
     * changes. For example, an 11-character phone with no timer running gives true.
     */
    fun codeStatus(): Flow<Boolean> = flow {
        emit(phone.length == 11 && !isTimerTicking)
    }

    /**
     * Ignores the timer; any non-empty code counts.
     */
    fun longinBtnStatus(): Flow<Boolean> = flow {
        emit(phone.length == 11 && code.isNotEmpty())
    }

    fun authCode(): Flow<AuthCodeModel> = generateDataFlow(
        ApiLogin.authCode(
            mapOf(
                "phone" to phone,
                "authCodeType" to "forgetPwd",
                "tenant" to GlobalConfig.instance.tenant
            )

        )
    ).catch {
        // The error is shown as a toast and the flow completes without emitting a model.
        toast(it.message)
    }

    /**
     * The same forgetPwd value is sent as both authCodeType and grantType.
     */
    fun checkAccount(): Flow<String> = generateDataFlow(
        ApiLogin.checkAccount(
            mapOf(
                "phone" to phone,
                "authCode" to code,
                "authCodeType" to "forgetPwd",
                "grantType" to "forgetPwd",
                "tenant" to GlobalConfig.instance.tenant
            )
        )
    ).catch {
        toast(it.message)
    }
}
