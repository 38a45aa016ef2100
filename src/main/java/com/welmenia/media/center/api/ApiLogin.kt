/*
 * Wraps the login service calls built through Spider against the main base URL. Requests take one
 * of three shapes. Most convert the parameter map to a JSON body with toJsonBody. accountLogin and
 * checkPassword send the raw map, a signature that SignHelper.handleParamToSign computes from that
 * same map, and SignHelper.signUniqueId. dealAccount takes a caller-supplied sign and adds only
 * the unique id. accountLogin is the only suspending call and returns the model directly; the rest
 * return Flows.
 */
package com.welmenia.media.center.api

import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.SignHelper
import com.welmenia.media.network.Spider
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.Header

object ApiLogin {

    /**
     * Each method calls this afresh, so every request uses the baseUrl that GlobalConfig holds at
     * call time.
     */
    private fun service(): LoginService {
        return Spider.create(
            GlobalConfig.getInstance().baseUrl, LoginService::class.java
        )
    }

    /**
     * 协议
     *
     * @return
     */
    fun getProtocol(params: Map<String, String>): Flow<BaseModel<ProtocolModel>> =
        service().getProtocol(params)

    /**
     * 三方登录
     *
     * @param params
     * @return
     */
    fun thirdPartyLogin(params: Map<String, String>): Flow<BaseModel<UserInfo>> =
        service().thirdPartyLogin(params.toJsonBody())

    /**
     * 账户登录
     *
     * @param params
     * @return
     */
    suspend fun accountLogin(params: Map<String, String>): BaseModel<UserInfo> =
        service().accountLogin(
            params,
            SignHelper.handleParamToSign(params),
            SignHelper.signUniqueId
        )

    /**
     * 手机号码登录
     *
     * @param params
     * @return
     */
    fun phoneLogin(params: Map<String, String>): Flow<BaseModel<UserInfo>> =
        service().phoneLogin(params.toJsonBody())

    /**
     * 发送验证码
     *
     * @param params
     * @return
     */
    fun authCode(params: Map<String, String>): Flow<BaseModel<AuthCodeModel>> =
        service().authCode(params.toJsonBody())

    /**
     * 检测账号
     *
     * @param params
     * @return
     */
    fun checkAccount(params: Map<String, String>): Flow<BaseModel<String>> =
        service().checkAccount(params.toJsonBody())

    /**
     * 校验密码
     *
     * @param params
     * @return
     */
    fun checkPassword(params: Map<String, String>): Flow<BaseModel<String>> =
        service().checkPassword(
            params,
            SignHelper.handleParamToSign(params),
            SignHelper.signUniqueId
        )

    /**
     * 忘记密码、注册账号
     *
     * @param map
     * @param sign
     * @return
     */
    fun dealAccount(
        @Body map: Map<String, Any>, @Header("sign") sign: String
    ): Flow<BaseModel<UserInfo>> =
        service().dealAccount(map, sign, SignHelper.signUniqueId)

    /**
     * Follows the JSON-body form; the response carries a list of TopicContent.
     */
    fun getUserTagList(params: Map<String, String>): Flow<BaseModel<ArrayList<TopicContent>>> =
        service().getUserTagList(params.toJsonBody())

    /**
     * Unlike the other JSON-body calls, this takes Any values, so entries that are not strings can
     * go into the body.
     */
    fun updateUserTag(params: Map<String, Any>): Flow<BaseModel<String>> {
        return service().updateUserTag(params.toJsonBody())
    }
}
