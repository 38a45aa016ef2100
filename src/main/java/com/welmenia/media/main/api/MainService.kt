package com.welmenia.media.main.api

import com.welmenia.media.main.model.AdModel
import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.Configs
import com.welmenia.media.model.LogoModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The main module's CMS calls (baseUrl): the launcher's splash ad and protocol version, and the
 * main shell's skin, logo, configuration and bottom tabs. The stand-in server (stubs/cms) serves
 * these same paths.
 */
interface MainService {

    /** 启动页广告: voList empty or absent means no ad. */
    @GET("api/content/client/advertisement/getStartPageAd")
    fun getAdAsync(): Deferred<BaseModel<AdModel>>

    /** 协议: type 1 user agreement, 2 apply/report, 3 privacy, 4 install, 5 update (same path as ApiService.getProtocol). */
    @GET("api/interact/client/protocol/getByType")
    fun getProtocolAsync(@Query("type") type: Int): Deferred<BaseModel<ProtocolModel>>

    /** 皮肤 of the tenant in the "tenant" header. */
    @GET("api/layout/client/skin/getAppSkin")
    suspend fun getAppSkinInfo(): BaseModel<SkinModel>

    /** Logo of a tenant, by its decoded code (e.g. M0666). */
    @GET("api/layout/client/logo/getByTenant")
    suspend fun getLogoByTenant(@Query("tenant") tenant: String): BaseModel<LogoModel>

    /** Server-side switches of a tenant, by its decoded code. */
    @GET("api/layout/client/configuration/getByTenant")
    suspend fun getConfiguration(@Query("tenant") tenant: String): BaseModel<Configs>

    /** 底部tab: body {type:"3"}; data[0].columns are the tabs. */
    @POST("api/layout/client/bottomTab/getBottomTab")
    fun getBottomTab(@Body body: RequestBody): Flow<BaseModel<List<BottomModel>>>
}
