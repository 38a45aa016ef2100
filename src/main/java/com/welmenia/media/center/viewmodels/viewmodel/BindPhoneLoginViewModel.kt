/*
 * Holds the phone, code and open-login fields that the screen fills in and exposes them as flows.
 * Two one-shot flows report whether the send-code and login buttons may be enabled. Two API flows
 * request a login code and log in. Both API flows toast the error message in catch, which ends the
 * flow without emitting a value.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BindPhoneLoginViewModel:BaseViewModel() {
    var isTimerTicking = false
    var phone = ""
    var code = ""
    var openId = ""
    var openType = ""
    //验证验证码获取的手机号
    fun codeStatus(): Flow<Boolean> = flow { emit(phone.length == 11 && isTimerTicking == false) }
    //登录按钮是否可点击
    fun longinBtnStatus(): Flow<Boolean> =
            flow { emit(phone.length == 11 && code.length > 0) }

    /**
     * 手机号登陆
     */
     fun phoneLogin(): Flow<UserInfo>{
        // The same device ID is sent as both guid and deviceId, and isOpenLogin is always "1", so
        // this request always logs in together with the stored openType and openId.
        val map = mapOf(
            "phone"  to phone,
            "authCode" to  code,
            "guid" to DeviceUtils.getUniqueDeviceId(),
            "isOpenLogin" to "1",
            "deviceId"  to DeviceUtils.getUniqueDeviceId(),
            "openType" to openType,
            "openId" to openId
        )

        return ApiLogin.phoneLogin(map).generateDataFlow().catch {
            toast(it.message)
        }
    }

    /**
     * 发送验证码
     */
    fun authCode(): Flow<AuthCodeModel> = ApiLogin.authCode(
        mapOf(
            "phone" to phone,
            "authCodeType" to "login",
            "tenant" to  GlobalConfig.instance.tenant
        )
    ).generateDataFlow().catch {
        toast(it.message)
    }

}
