package com.welmenia.media.video.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.video.model.TikTokColumnModel
import com.welmenia.media.video.model.VideoBeforeAndAfterModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The video module's endpoints (paths chosen here; the stand-in CMS serves them alike).
 */
interface VideoService {

    /** 短视频栏目：当前视频（id 为空时从头开始）及其前后视频的 id */
    @GET("api/content/client/video/getTikTokColumnInfo")
    fun getTikTokColumnInfo(@QueryMap map: Map<String, String>): Flow<BaseModel<TikTokColumnModel>>

    /** 组件内当前视频之后的视频 {nodeComponentContentId} */
    @POST("api/content/client/video/getVideoBeforeAndAfterInfo")
    fun getVideoBeforeAndAfterInfo(@Body body: RequestBody): Flow<BaseModel<VideoBeforeAndAfterModel>>
}
