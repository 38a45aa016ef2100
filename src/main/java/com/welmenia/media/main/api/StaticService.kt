package com.welmenia.media.main.api

import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The main module's static JSON files (baseStaticUrl), in the CMS envelope, beside the known
 * static/{tenant}/conf/share.json. The stand-in server (stubs/cms) serves these same paths.
 */
interface StaticService {

    /** 底部tab of a tenant, by its decoded code (e.g. M0666); data[0].columns are the tabs. */
    @GET("static/{tenant}/conf/bottomTab.json")
    fun getBottomTab(@Path("tenant") tenant: String): Flow<BaseModel<List<BottomModel>>>
}
