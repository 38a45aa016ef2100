/*
 * Holds the phone number and verification code typed on the register screen and turns them into
 * Flows. Two one-shot Flows tell whether the get-code and submit buttons should be enabled, and
 * three network Flows fetch a protocol, request a register-type auth code and check the account.
 * Each Flow reads phone and code only when it is collected, so set them before collecting. A
 * network error is shown as a toast, and the Flow then ends without emitting.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RegisterViewModel(val handle: SavedStateHandle) : BaseViewModel() {

    var phone: String = ""


    var code: String = ""

    //是否正在计时
    var isTimerTicking: Boolean = false

    /**
     * 观察获取验证码按钮的状态
     * */
    fun codeStatus(): Flow<Boolean> {
        return flow {
            // Emits true only for exactly 11 characters with no countdown running, so a 10-digit
            // entry emits false.
            emit(phone.length == 11 && !isTimerTicking)
        }
    }


    /**
     * 观察登录按钮的状态
     */
    fun longinBtnStatus(): Flow<Boolean> {
        return flow {
            // Any non-empty code is accepted, and its length is not checked.
            emit(phone.length == 11 && code.isNotEmpty())
        }
    }

    /**
     * 协议
     * */
    fun getProtocol(type: Int): Flow<ProtocolModel> {
        // onCompletion sits before catch, so the loading indicator is hidden after both success
        // and failure.
        return generateDataFlow(ApiLogin.getProtocol(mapOf("type" to type.toString())))
            .onStart { showLoading(true) }
            .onCompletion { showLoading(false) }
            .catch { toast(it.message) }
    }

    /**
     * 获取授权码
     * */
    fun authCode(): Flow<AuthCodeModel> {
        // No loading indicator is shown here, unlike getProtocol.
        return generateDataFlow(
            ApiLogin.authCode(
                mapOf(
                    "phone" to phone, "authCodeType" to "register", "tenant" to GlobalConfig.instance.tenant
                )
            )
        )
            .catch { toast(it.message) }

    }

    fun checkAccount(): Flow<String> {
        // Sends the device's unique ID along with the entered phone and code.
        return generateDataFlow(
            ApiLogin.checkAccount(
                mapOf(
                    "phone" to phone,
                    "authCode" to code,
                    "deviceId" to DeviceUtils.getUniqueDeviceId(),
                    "authCodeType" to "register",
                    "grantType" to "register",
                    "tenant" to GlobalConfig.instance.tenant
                )
            )
        )
            .catch { toast(it.message) }

    }
}
