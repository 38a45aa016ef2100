/*
 * Holds the profile fields that a sign-up screen fills in and submits them as a registration
 * request. The fields are plain mutable state set by the caller; the button check reads only the
 * nickname, and the submit call reads every field at the moment it is invoked.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class EditUserInfoViewModel : BaseViewModel() {

    var phone = ""
    var password = ""
    var avatar = ""
    /**
     * Sent unchanged in the sex field and stays "M" unless the caller changes it.
     */
    var sex = "M"

    var nickName = ""

    /**
     * Loaded from a bundled image when the view model is created.
     */
    var bitmap: Bitmap =
        ImageUtils.getBitmap(com.welmenia.media.center.R.mipmap.pic_login_avatar_def_b)

    /**
     * 下一步按钮状态
     */
    fun nexBtnStatus(): Flow<Boolean> = flow {
        // True only when the nickname has at least one character; an empty nickname emits false.
        val result = nickName.isNotEmpty()
        emit(result)
    }

    /**
     * 提交用户信息
     */
    fun dealAccount(): Flow<UserInfo> {
        // The password fills both password and rePassword, and the grant and auth code types are
        // fixed to register; the same map is sent and signed, so the signature covers exactly the
        // fields sent.
        val signMap = mapOf("phone" to phone, "avatar" to avatar, "nickName" to nickName, "sex" to sex, "password" to password, "rePassword" to password, "authCodeType" to "register", "grantType" to "register", "tenant" to GlobalConfig.instance.tenant)

        val params = signMap
        val sign = SignHelper.handleParamToSign(signMap)
        return ApiLogin.dealAccount(params, sign)
            .generateDataFlow()
            .catch {
                // A failure is shown as a toast and the flow then ends without emitting a user.
                toast(it.message)
            }.onCompletion {
                // Closes the waiting dialog after success or failure.
                DialogManager.waitDismiss()
            }
    }

}
