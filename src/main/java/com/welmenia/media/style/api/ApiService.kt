/*
 * Declares the HTTP endpoints the app calls through Retrofit: upgrade and protocol lookups,
 * comments, likes, collections, follow relations, view and share counters, tenant switching, login
 * and token refresh, interaction statistics, points records and column popups. The methods return
 * RxJava Observable, coroutine Deferred or Flow, so the Retrofit instance that builds this
 * interface needs a call adapter for each of those types. Paths with a leading slash resolve from
 * the host root, and paths without one resolve against the base URL's path.
 */
package com.welmenia.media.style.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.model.UserStatusInfo
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ColumnPopupModel
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.model.CommentParamModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.GroupStatistics
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.model.LikeStatusModel
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.ReadCountModel
import com.welmenia.media.style.model.ReplyInfoCommentPage
import com.welmenia.media.style.model.TenantModel
import com.welmenia.media.style.model.UpgradeModel
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the Java
 * signatures, because Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface ApiService {


    /**
     * Each map entry is sent as its own query parameter, so the caller chooses the names. The
     * result comes back as a Flow rather than an Observable.
     */
    @GET("api/layout/client/appUpgradeClient/getAppUpgradeInfo")
    fun getAppUpgradeInfo(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<UpgradeModel>>

    @GET("api/interact/client/protocol/getByType")
    fun getProtocol(@QueryMap queryMap: Map<String, String>): Observable<BaseModel<ProtocolModel>>

    //获取评论信息
    @POST("api/interact/client/comment/getInfoCommentList")
    fun getCommentList(@Body body: Map<String, Any?>): Observable<BaseModel<ReplyInfoCommentPage>>


    //点赞
    @POST("api/interact/client/interaction/likeStatusUpdate")
    fun updateLikeStatus(@Body body: Map<String, Any?>): Observable<BaseModel<LikeStatusModel>>

    @POST("api/interact/client/history/save")
    fun saveViewHistory(@Body body: Map<String, Any?>): Observable<BaseModel<Boolean>>

    //获取互动信息
    @POST("api/interact/client/interaction/interactiveStatistics")
    fun getInteractionStatusAsync(@Body body: Map<String, Any?>): Deferred<BaseModel<InteractiveModel>>

    //调用后台重复点赞接口
    @POST("api/interact/client/interaction/newsLikeStatusUpdate")
    fun repeatLikeStatus(@Body body: Map<String, Any?>): Observable<BaseModel<LikeStatusModel>>

    //收藏接口
    @POST("api/interact/client/interaction/updateCollectStatus")
    fun updateCollectStatus(@Body body: Map<String, Any?>): Observable<BaseModel<String>>

    //关注or取关
    @POST("api/interact/client/userRelation/save")
    fun userRelationSave(@Body body: Map<String, Any?>): Observable<BaseModel<String>>

    /**
     * Counterpart to userRelationSave that removes a follow relation, using the same nullable map
     * body.
     */
    @POST("api/interact/client/userRelation/removeOne")
    fun userRelationRemove(@Body body: Map<String, Any?>): Observable<BaseModel<String>>

    //浏览量
    @POST("api/interact/client/interaction/incrViewNum")
    fun addReadCount(@Body body: Map<String, Any?>): Observable<BaseModel<ReadCountModel>>

    //分享量+1接口
    @POST("api/interact/client/interaction/incrShareNum")
    fun addShareCount(@Body body: Map<String, Any?>): Observable<BaseModel<ReadCountModel>>

    //删除评论
    @POST("api/interact/client/interaction/delComment")
    fun deleteComment(@Body body: Map<String, Any?>): Observable<BaseModel<String>>

    //调用接口添加评论或回复
    @POST("api/interact/client/comment/addCommentOrReply")
    fun addCommentOrReply(@Body body: CommentParamModel): Observable<BaseModel<String>>

    /**
     * 根据区号
     */
    @GET("/api/tenant/tenant/getTenantByAreaCode")
    fun getTenantByAreaCode(@QueryMap body: Map<String, String>): Observable<BaseModel<List<TenantModel>>>

    /**
     * 执行换租户
     */
    @POST("/api/oauth/client/anno/getNewTenantToken")
    fun getNewTenantToken(@Body body: Map<String, String>): Observable<BaseModel<UserInfo>>

    /**
     * The Any values let the body mix strings and numbers, but they cannot be null, unlike the
     * interact calls above.
     */
    @POST("/api/oauth/client/anno/authcode")
    fun authCode(@Body queryMap: Map<String, Any>): Flow<BaseModel<AuthCodeModel>>

    @GET("/api/oauth/client/user/getUserDetail")
    fun getUserStatusInfo(): Flow<BaseModel<UserStatusInfo>>

    /**
     * Takes a prebuilt RequestBody, so the caller sets the media type and encoding instead of the
     * converter serializing a map. thirdPartyLogin below works the same way.
     */
    @POST("/api/oauth/client/anno/phoneOneKeyLogin")
    fun oneKeyLogin(@Body queryMap: RequestBody): Flow<BaseModel<UserInfo>>

    @POST("/api/oauth/client/anno/thirdPartyLogin")
    fun thirdPartyLogin(@Body queryMap: RequestBody): Flow<BaseModel<UserInfo>>

    /**
     * The string list itself is the request body, not wrapped in an object, and a list of
     * GroupStatistics comes back.
     */
    @POST("/api/content/client/groupClient/getGroupInteractData")
    fun getGroupStatistics(@Body queryMap: List<String>): Flow<BaseModel<List<GroupStatistics>>>

    /**
     * Has the same list-in, list-out shape as getGroupStatistics, but calls the interact service
     * for content statistics.
     */
    @POST("/api/interact/client/interaction/interactiveStatisticsList")
    fun getContentStatistics(@Body queryMap: List<String>): Flow<BaseModel<List<ContentStatistics>>>

    /**
     * Returns a full UserInfo like the login calls, so a refresh yields the same model that a
     * login does.
     */
    @POST("/api/oauth/client/anno/refreshToken")
    fun refreshToken(@Body queryMap: Map<String, String>): Flow<BaseModel<UserInfo>>

    @POST("/api/oauth/client/user/bindThirdPartyInfo")
    fun bindThirdPartyInfo(@Body queryMap: Map<String, Any>): Flow<BaseModel<String>>


    //评论分页
    @POST("api/interact/client/comment/getInfoCommentDetail")
    fun getInfoCommentDetail(@Body queryMap: Map<String, Any>): Flow<BaseModel<CommentList>>

    /**
     * Posts to the same path as userRelationSave but adds sign and systemCode headers, whose
     * values are supplied on each call. Its body map takes non-null values only.
     */
    @POST("api/interact/client/userRelation/save")
    fun userRelationSaveBySign(
        @Body body: Map<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String
    ): Observable<BaseModel<String>>


    /**
     * The mall calls use relative paths, so they resolve under the base URL's path.
     */
    @POST("api/mall/client/integralRecord/addIntegralRecord")
    fun addIntegralRecord(@Body body: Map<String, Any>): Observable<BaseModel<String>>

    @GET("api/mall/client/integralRecord/getMyIntegral")
    fun getMyIntegral(): Flow<BaseModel<String>>

    /**
     * Reverses bindThirdPartyInfo with a map body and returns a Flow, as that call does.
     */
    @POST("/api/oauth/client/user/unBindThirdPartyInfo")
    fun unBindThirdPartyInfo(@Body body: Map<String, Any>): Flow<BaseModel<String>>

    /**
     * The map entries become query parameters for the popup lookup, and the result is a single
     * ColumnPopupModel.
     */
    @GET("api/content/client/advertisement/getPopupByNodeId")
    fun getPopupByNodeId(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<ColumnPopupModel>>
}
