package com.welmenia.media.center.api

import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The centre's static JSON files (baseStaticUrl), in the CMS envelope, beside
 * static/{tenant}/conf/share.json. The stand-in server (stubs/cms) serves these same paths.
 */
interface StaticService {

    /** 我的页面 of a tenant, by its decoded code (e.g. M0666). */
    @GET("static/{tenant}/conf/minePage.json")
    fun getMinePage(@Path("tenant") tenant: String): Flow<BaseModel<CenterModel>>
}
