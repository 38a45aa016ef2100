/*
 * Requests protocol text behind a loading indicator, and logs in through a third-party account
 * identified by this device.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.model.ProtocolModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoginViewModel : BaseViewModel() {

    fun getProtocol(type: Int): Flow<BaseModel<ProtocolModel>> {
        return ApiLogin.getProtocol(mapOf("type" to type.toString()))
            .generateBaseDataFlow()
            .onStart {
                showLoading(true)
            }
            .onCompletion {
                showLoading(false)
            }
            .catch {
                toast(it.message)
            }
    }

    /**
     * 第三方登陆
     */
    fun thirdPartyLogin(openId: String, openType: String): Flow<BaseModel<UserInfo>> {
        // The same unique device id fills both guid and deviceId, and isOpenLogin is always sent
        // as "1".
        val params = mapOf(
                "openId" to openId,
                "openType" to openType,
                "isOpenLogin" to "1",
                "guid" to DeviceUtils.getUniqueDeviceId(),
                "deviceId" to DeviceUtils.getUniqueDeviceId()
        )

        // Unlike getProtocol, no catch or loading step is added, so errors reach the collector.
        return ApiLogin.thirdPartyLogin(params).generateBaseDataFlow()
    }
}
