/*
 * Retrofit endpoint declarations for layout, search, social governance, media accounts, live
 * rooms, city data and article details. Paths have no leading slash, so they resolve against
 * whatever base URL the service was created with. POST methods take either a prebuilt RequestBody
 * or a Map that the configured converter serializes. GET methods take nothing or a QueryMap. No
 * method builds its own body, so field names and values are up to each caller.
 */
package com.welmenia.media.news.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.news.model.CityModel
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.model.LookBackModel
import com.welmenia.media.news.model.MediaChildModel
import com.welmenia.media.news.model.MediaInfoModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.news.model.MoreLiveModel
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.news.model.NewspaperModel
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.news.model.SearchModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ComponentStyleModel
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface NewsService {

    /**
     * 版式-拉目录
     */
    @POST("api/layout/client/nodeClient/node")
    fun getColumns(@Body body: RequestBody): Flow<BaseModel<List<ComponentStyleModel>>>

    /**
     * 版式-获取首屏
     */
    @POST("api/layout/client/nodeClient/node")
    fun getNewsListFirst(@Body body: RequestBody): Flow<BaseModel<List<ComponentStyleModel>>>

    /**
     * Api.getDynamicLayoutPaged passes a PagedCreator here as the map, holding the page number and
     * a ComponentPaged model.
     */
    @POST("api/layout/client/nodeClient/getPageRelatedWithCache")
    fun getNewsListPaged(@Body model: Map<String, Any?>): Flow<BaseModel<ListPagedModel>>

    /**
     * Takes a prebuilt RequestBody, unlike the Map-based paging endpoints on either side of it.
     */
    @POST("api/layout/client/nodeClient/getKingKongSiteMore")
    fun getKingKongSiteMore(@Body body: RequestBody): Flow<BaseModel<ListPagedModel>>

    @POST("api/layout/client/nodeClient/getZhengShenPageDataMore")
    fun getZhengShenPageDataMore(@Body model: Map<String, Any?>): Flow<BaseModel<ListPagedModel>>

    @POST("api/content/client/search/hotWord/query")
    fun searchRecommendWord(@Body model: Map<String, Any?>): Flow<BaseModel<List<String>>>

    @GET("api/content/client/search/history/query")
    fun searchHot(): Flow<BaseModel<List<String>>>

    @POST("api/content/client/search/all/query")
    fun getSearchAll(@Body model: Map<String, Any?>): Flow<BaseModel<SearchAllModel>>

    /**
     * Api.getSocialPageData fills this map with the page number and the social filter model.
     */
    @POST("api/content/client/questionClient/pageSocial")
    fun getSocialPageData(@Body model: Map<String, Any?>): Flow<BaseModel<ListPagedModel>>

    /**
     * Api.getApplyPageData fills this map, and its flags change depending on whether the page is
     * the first.
     */
    @POST("api/content/client/questionClient/governance")
    fun getApplyPageData(@Body model: Map<String, Any?>): Flow<BaseModel<ApplyPageModel>>

    @GET("api/content/client/readingClient/getCurrentReading")
    fun getNewspaper(): Flow<BaseModel<NewspaperModel>>

    @POST("api/content/client/search/page")
    fun commonSearchByType(@Body model: Map<String, Any?>): Flow<BaseModel<SearchModel>>

    @POST("api/content/client/subject/subjectAndPageById")
    fun getTopicPageList(@Body model: Map<String, Any?>): Flow<BaseModel<TopicPageModel>>

    @Deprecated("老版本的融媒号列表")
    @POST("api/content/client/groupClient/getGroupContentPage")
    fun getGroupContentPage(@Body model: Map<String, Any?>): Flow<BaseModel<MediaInfoPageModel>>

    /**
     * Retrofit throws when a QueryMap entry has a null value, so callers must drop or replace null
     * values before calling.
     */
    @Deprecated("老版本的融媒号首页")
    @GET("api/content/client/groupClient/info")
    fun getMediaDetailInfo(@QueryMap model: Map<String, String?>): Flow<BaseModel<MediaInfoModel>>

    /**
     * Same QueryMap rule as above: every value must be non-null.
     */
    @GET("api/content/client/groupClient/newInfo")
    fun getMediaMainInfo(@QueryMap model: Map<String, String?>): Flow<BaseModel<MediaMainInfoModel>>

    @POST("api/content/client/groupClient/newGetGroupContentPage")
    fun getGroupList(@Body model: Map<String, Any?>): Flow<BaseModel<MediaInfoPageModel>>

    @POST("api/content/client/groupClient/getFansGroupContentPage")
    fun getFansGroupContentPage(@Body model: Map<String, Any?>): Flow<BaseModel<MediaInfoPageModel>>

    @POST("api/content/client/liveClient/listLive")
    fun moreRelatedLives(@Body model: Map<String, Any?>): Flow<BaseModel<MoreLiveModel>>

    @POST("api/content/client/liveClient/graphics")
    fun getAnchorMessage(@Body body: RequestBody): Flow<BaseModel<List<InLiveDataModel>>>

    @POST("api/content/client/liveClient/getLiveDetail")
    fun liveDetailInfo(@Body body: RequestBody): Flow<BaseModel<LiveDetailModel>>

    /**
     * The payload is only a String; any status or message comes back inside BaseModel.
     */
    @POST("api/content/client/interaction/appointLive")
    fun liveAppointment(@Body body: RequestBody): Flow<BaseModel<String>>

    @POST("api/interact/client/chat/addLiveChatRecord")
    fun liveSendComment(@Body body: RequestBody): Flow<BaseModel<String>>

    @POST("api/interact/client/chat/getLiveChatRecord")
    fun getLiveChatRecord(@Body body: RequestBody): Flow<BaseModel<List<ChatRoomModel>>>

    @POST("api/content/client/questionClient/listGroup")
    fun getMediaListChildWithType(@Body body: RequestBody): Flow<BaseModel<List<MediaChildModel>>>

    @GET("api/content/client/questionClient/listGroupType")
    fun getMediaListParent(): Flow<BaseModel<List<MediaParentModel>>>

    /**
     * Query values are passed through as given, and any null value makes Retrofit fail the call.
     */
    @GET("api/authority/client/area/getAllCityData")
    fun getAllCityData(@QueryMap map: Map<String, String?>): Flow<BaseModel<List<CityModel>>>

    @POST("api/content/client/mictopClient/findMictopDetail")
    fun findMictopDetail(@Body body: RequestBody): Flow<BaseModel<HeadLineDetailModel>>

    @POST("api/content/client/newsClient/getNewsDetail")
    fun getNewsDetail(@Body body: RequestBody): Flow<BaseModel<NewsDetailModel>>

    /**
     * Returns the article content as a String, apart from the NewsDetailModel that getNewsDetail
     * returns.
     */
    @GET("api/content/client/newsClient/getNewsDetailContent")
    fun getNewsDetailContent(@QueryMap map: Map<String, String?>): Flow<BaseModel<String>>

    @POST("api/content/client/newsClient/image/info")
    fun getImageSetDetail(@Body body: RequestBody): Flow<BaseModel<AtlasModel>>

    @GET("api/content/client/newsClient/queryNewsRelatedById")
    fun queryNewsRelatedById(@QueryMap map: Map<String, String?>): Flow<BaseModel<List<NewsRelatedModel>>>

    /**
     * The result is typed as java.util.ArrayList, which is imported explicitly, rather than as
     * Kotlin's read-only List.
     */
    @POST("api/content/client/liveProgramme/getLiveProgrammeList")
    fun getLiveProgrammeList(@Body body: RequestBody): Flow<BaseModel<ArrayList<LookBackModel>>>

}
