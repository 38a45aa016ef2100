package com.welmenia.media.news.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.MediaInfoModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The news module's static JSON files (baseStaticUrl), in the CMS envelope, under
 * static/{tenant}/ like main's conf/bottomTab.json. The paths are chosen here (the tree does not
 * give them); the stand-in server (stubs/cms) serves these same paths.
 */
interface StaticService {

    /** 栏目导航 of a column node: the first item is component_navigation with its columns. */
    @GET("static/{tenant}/column/{jumpId}.json")
    fun getColumns(
        @Path("tenant") tenant: String,
        @Path("jumpId") jumpId: String
    ): Flow<BaseModel<List<ComponentStyleModel>>>

    /** The first screen of a column's layout. */
    @GET("static/{tenant}/layout/{nodeId}.json")
    fun getStaticLayout(
        @Path("tenant") tenant: String,
        @Path("nodeId") nodeId: String
    ): Flow<BaseModel<List<ComponentStyleModel>>>

    /** Page {page} of one paged component of a layout (static pages 1 to 5). */
    @GET("static/{tenant}/layout/{nodeId}/{componentCode}/{pagedComponentId}/{page}.json")
    fun getStaticLayoutPaged(
        @Path("tenant") tenant: String,
        @Path("componentCode") componentCode: String,
        @Path("nodeId") nodeId: String,
        @Path("pagedComponentId") pagedComponentId: String,
        @Path("page") page: Int
    ): Flow<BaseModel<ListPagedModel>>

    /** 专题 with page {page} of its contents. */
    @GET("static/{tenant}/subject/{subjectId}/{page}.json")
    fun getDetailSubjectUrl(
        @Path("tenant") tenant: String,
        @Path("subjectId") subjectId: String,
        @Path("page") page: Int
    ): Flow<BaseModel<TopicPageModel>>

    /** 采编号 (old media group home). */
    @GET("static/{tenant}/group/{groupId}.json")
    fun getDetailGroupUrl(
        @Path("tenant") tenant: String,
        @Path("groupId") groupId: String
    ): Flow<BaseModel<MediaInfoModel>>

    /** 采编号 contents, page {page}. */
    @GET("static/{tenant}/group/{groupId}/{page}.json")
    fun getDetailGroupListUrl(
        @Path("tenant") tenant: String,
        @Path("groupId") groupId: String,
        @Path("page") page: Int
    ): Flow<BaseModel<MediaInfoPageModel>>

    /** 文章 detail. */
    @GET("static/{tenant}/news/{jumpId}.json")
    fun getDetailNewsUrl(
        @Path("tenant") tenant: String,
        @Path("jumpId") jumpId: String
    ): Flow<BaseModel<NewsDetailModel>>

    /** 图集 detail. */
    @GET("static/{tenant}/imageSet/{jumpId}.json")
    fun getDetailImageSet(
        @Path("tenant") tenant: String,
        @Path("jumpId") jumpId: String
    ): Flow<BaseModel<AtlasModel>>
}
