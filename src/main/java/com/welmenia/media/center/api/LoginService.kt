package com.welmenia.media.center.api

import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Login, register and password calls (baseUrl), used through [ApiLogin]. Signed calls carry the
 * sign in header "sign" and the unique id in header "systemCode". Paths the tree does not give are
 * chosen here once; the stand-in server (stubs/cms) serves the same paths.
 */
@JvmSuppressWildcards
interface LoginService {

    /** 协议: type 1 user agreement, 3 privacy (same path as ApiService.getProtocol). */
    @GET("api/interact/client/protocol/getByType")
    fun getProtocol(@QueryMap params: Map<String, String>): Flow<BaseModel<ProtocolModel>>

    /** 三方登录 (same path as ApiService.thirdPartyLogin). */
    @POST("/api/oauth/client/anno/thirdPartyLogin")
    fun thirdPartyLogin(@Body body: RequestBody): Flow<BaseModel<UserInfo>>

    /** 账户登录: account and md5 of the password. */
    @POST("/api/oauth/client/anno/accountLogin")
    suspend fun accountLogin(
        @Body params: Map<String, String>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): BaseModel<UserInfo>

    /** 手机号码登录: phone and the SMS code (also binds a third-party account). */
    @POST("/api/oauth/client/anno/phoneLogin")
    fun phoneLogin(@Body body: RequestBody): Flow<BaseModel<UserInfo>>

    /** 发送验证码 (same path as ApiService.authCode). */
    @POST("/api/oauth/client/anno/authcode")
    fun authCode(@Body body: RequestBody): Flow<BaseModel<AuthCodeModel>>

    /** 检测账号: checks the SMS code of a register / forgotten-password phone. */
    @POST("/api/oauth/client/anno/checkAccount")
    fun checkAccount(@Body body: RequestBody): Flow<BaseModel<String>>

    /** 校验密码: password and its repetition. */
    @POST("/api/oauth/client/anno/checkPassword")
    fun checkPassword(
        @Body params: Map<String, String>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<String>>

    /** 注册账号 / 忘记密码: creates the account or sets its new password, and logs the user in. */
    @POST("/api/oauth/client/anno/dealAccount")
    fun dealAccount(
        @Body map: Map<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Flow<BaseModel<UserInfo>>

    /** 兴趣标签 */
    @POST("/api/oauth/client/anno/getUserTagList")
    fun getUserTagList(@Body body: RequestBody): Flow<BaseModel<ArrayList<TopicContent>>>

    /** 保存兴趣标签: {id: userId, userLabelList: [tag ids]} */
    @POST("/api/oauth/client/user/updateUserTag")
    fun updateUserTag(@Body body: RequestBody): Flow<BaseModel<String>>
}
