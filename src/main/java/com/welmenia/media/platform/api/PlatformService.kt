package com.welmenia.media.platform.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.platform.model.GroupTypeModel
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.model.PlatformListModel
import com.welmenia.media.platform.model.TopicModel
import com.welmenia.media.style.model.AuditDataPage
import com.welmenia.media.style.model.ReplyInfoCommentPage
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The platform's CMS calls (诉求/爆料/社区, baseUrl), through [Api.service]. Paths the tree does not
 * give are chosen here once; the stand-in server (stubs/cms) serves the same paths.
 */
interface PlatformService {

    /** 列表: {current, model: ListParam*Model} */
    @POST("api/content/client/questionClient/page")
    fun questionClientpage(@Body body: PagedCreator): Flow<BaseModel<PlatformListModel>>

    /** 详情: {id} */
    @POST("api/content/client/questionClient/detail")
    fun microPlatformDetail(@Body body: Map<String, String>): Flow<BaseModel<PlatformDetailModel>>

    /** 满意度评分: {questionId, replyGrade} */
    @POST("api/content/client/questionClient/rating")
    fun uploadMinShengRating(@Body body: RequestBody): Flow<BaseModel<String>>

    /** 诉求的回复: {current, model: QueryCommentParamModel} */
    @POST("api/content/client/questionClient/commentPage")
    fun getCommentList(@Body body: PagedCreator): Flow<BaseModel<ReplyInfoCommentPage>>

    /** 审核记录 */
    @GET("api/content/client/questionClient/auditRecord/{id}")
    fun getAuditRecord(@Path("id") id: String, @QueryMap map: Map<String, Int>): Flow<BaseModel<List<AuditDataPage>>>

    /** 发布诉求/爆料/社区动态 */
    @POST("api/content/client/questionClient/publish")
    fun publish(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseModel<String>>

    /** 话题: {keyword, type} */
    @POST("api/content/client/questionClient/topicList")
    fun getMicroPlatformTopic(@Body body: Map<String, String>): Flow<BaseModel<List<TopicModel>>>

    /** 求助对象分类 */
    @GET("api/content/client/questionClient/listGroupType")
    fun getGroupTypes(): Flow<BaseModel<List<GroupTypeModel>>>

    /** 求助对象: {type} 或 {keyword} */
    @POST("api/content/client/questionClient/listGroup")
    fun getGroups(@Body body: Map<String, String>): Flow<BaseModel<List<GroupMediaId>>>

    /** 屏蔽内容: {contentId} */
    @POST("api/content/client/questionClient/shield")
    fun shieldContent(@Body body: Map<String, String>): Flow<BaseModel<String>>
}
