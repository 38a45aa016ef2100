/*
 * Builds the video module's Retrofit services from GlobalConfig's base urls and fetches a video's
 * detail from the static host.
 */
package com.welmenia.media.video.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.Deferred

object Api {

    /**
     * The getter runs Spider.create with the current baseUrl on every read; nothing is stored
     * here.
     */
    val service: VideoService
        get() = Spider.create(GlobalConfig.instance.baseUrl, VideoService::class.java)

    /**
     * Uses baseStaticUrl, not baseUrl; getDetailVideoUrlAsync fills the tenant path segment from
     * tenantDecode.
     */
    private val staticService: VideoStaticService
        get() = Spider.create(GlobalConfig.instance.baseStaticUrl, VideoStaticService::class.java)

    /** 视频详情 */
    fun getDetailVideoUrlAsync(id: String): Deferred<BaseModel<VideoDetailModel>> =
        staticService.getDetailVideoUrlAsync(GlobalConfig.instance.tenantDecode, id)
}
