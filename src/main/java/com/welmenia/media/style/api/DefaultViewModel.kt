/*
 * Implements DefaultViewModelInterface by turning DefaultApi calls into Flows. One call refreshes
 * the locally saved user from the server, one passes the points query through, and one requests a
 * verification code. Each call builds a new Flow and stores nothing here.
 */
package com.welmenia.media.style.api

import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DefaultViewModel : DefaultViewModelInterface {

    override fun updateUserInfo(): Flow<Boolean> {
        return generateDataFlow(DefaultApi.service.getUserStatusInfo())
            .catch {
                // failures are ignored; the flow just completes without a value
            }
            .map {
                // Each server result is copied field by field into the saved user, with the
                // response's mobile going to phone and sex_2 to sexDesc. The flow then emits
                // whatever UserSaved.updateUserInfo returns.
                UserSaved.updateUserInfo { user -> with(user) {
                    account = it.account
                    avatar = it.avatar
                    isLive = it.isLive
                    nickName = it.nickName
                    phone = it.mobile
                    sexDesc = it.sex_2
                    attribution = it.attribution
                } }
            }
    }

    override fun getMyIntegral(): Flow<Int> = DefaultApi.getMyIntegral()

    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel> =
        mapOf<String, String>(
            "phone" to phone,
            "authCodeType" to codeType,
            "tenant" to GlobalConfig.instance.tenant
        ).let {
            // The request map holds the phone, the code type and the global tenant. A failure
            // shows its message as a toast and ends the flow without emitting, so a collector gets
            // no AuthCodeModel.
            generateDataFlow(DefaultApi.service.authCode(it))
                .catch { toast(it.message) }
        }


}
