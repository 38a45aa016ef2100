/*
 * Holds the phone and code typed into a login form and turns them into button states and API
 * calls. codeStatus and longinBtnStatus build cold flows that read the fields when collected, so
 * each collection reflects their current values. phoneLogin and authCode send the fields to
 * ApiLogin, and any failure is shown as a toast, after which the flow ends without emitting.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PhoneViewModel : BaseViewModel() {

    var phone: String = ""
    var code: String = ""
    /**
     * While true, codeStatus emits false so another code cannot be requested.
     */
    var isTimerTicking = false

    fun codeStatus() = flow {
        emit((phone.length == 11).and(!isTimerTicking))
    }

    fun longinBtnStatus() = flow {
        emit((phone.length == 11).and(code.isNotEmpty()))
    }

    fun phoneLogin(): Flow<BaseModel<UserInfo>> =
        ApiLogin.phoneLogin(
            mapOf(
                "phone" to phone,
                "authCode" to code,
                "guid" to DeviceUtils.getUniqueDeviceId(),
                "deviceId" to DeviceUtils.getUniqueDeviceId(),
                "authCodeType" to "login",
                "grantType" to "register",
                "tenant" to GlobalConfig.instance.tenant,
            )
        ).generateBaseDataFlow()
            .catch { toast(it.message) }

    fun authCode(): Flow<AuthCodeModel> =
        ApiLogin.authCode(
            mapOf(
                "phone" to phone,
                "authCodeType" to "login",
                "tenant" to GlobalConfig.instance.tenant,
            )
        ).generateDataFlow()
            .catch { toast(it.message) }

}
