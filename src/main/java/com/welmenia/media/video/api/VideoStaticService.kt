package com.welmenia.media.video.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The video detail as a static JSON file (baseStaticUrl), beside the news module's
 * static/{tenant}/news/{jumpId}.json; the path is chosen here.
 */
interface VideoStaticService {

    @GET("static/{tenant}/video/{id}.json")
    fun getDetailVideoUrlAsync(@Path("tenant") tenant: String, @Path("id") id: String): Deferred<BaseModel<VideoDetailModel>>
}
