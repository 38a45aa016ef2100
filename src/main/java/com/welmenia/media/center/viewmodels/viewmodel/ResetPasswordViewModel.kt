/*
 * Holds the forgot-password form state and turns it into a two-step request: the password pair is
 * checked first, and each result from that check starts an account call. Both flows read phone,
 * newFirstPw and newSecondPw when they run, so these fields must be set before the flows are
 * collected. Errors are passed to toast instead of being rethrown.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

class ResetPasswordViewModel: BaseViewModel() {

    var phone = ""

    //第一次输入 第二次输入
    fun longinBtnStatus(): Flow<Boolean> = flow {
        // Emits a single value per collection, so the flow has to be collected again after either
        // field changes.
        emit(newFirstPw.isNotEmpty() && newSecondPw.isNotEmpty())
    }
    var newFirstPw = ""
    var newSecondPw  = ""



    /**
     * Step one sends only the passwords, the forgetPwd types and the tenant; phone is added in
     * step two.
     */
    fun checkPassword(): Flow<BaseModel<UserInfo>> {
        //先调修改密码
        return ApiLogin.checkPassword(mapOf(
            "password" to newFirstPw,
            "rePassword" to newSecondPw,
            "authCodeType" to "forgetPwd",
            "grantType" to "forgetPwd",
            "tenant" to GlobalConfig.instance.tenant
        )).flatMapMerge {
            //再调动登陆接口
             val params = mapOf(
                 "phone" to phone,
                 "password" to newFirstPw,
                 "rePassword" to newSecondPw,
                 "authCodeType" to "forgetPwd",
                 "grantType" to "forgetPwd",
                 "tenant" to GlobalConfig.instance.tenant)
            // The signature is computed from the same params map that is sent. The inner catch
            // ends that flow without a value after a failure, so the outer flow then emits
            // nothing.
            ApiLogin.dealAccount(params,SignHelper.handleParamToSign(params))
                .generateBaseDataFlow().catch { toast(it.message) }

        }.generateBaseDataFlow().catch {
             // Covers failures of the password check and of the outer generateBaseDataFlow.
             toast(it.message)
         }
    }

}
