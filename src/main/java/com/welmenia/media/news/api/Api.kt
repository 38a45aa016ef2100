/*
 * Entry point for news and layout requests. Each access to a service property builds it through
 * Spider, one on the base URL and one on the static base URL. Static calls pass the decoded tenant
 * as their first argument. Dynamic calls build JSON or PagedCreator bodies from component data.
 * Every method returns a Flow of BaseModel.
 */
package com.welmenia.media.news.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.MediaInfoModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ComponentPaged
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow

object Api {

    /**
     * A getter rather than a stored value, so each access calls Spider.create with the base URL
     * GlobalConfig holds at that moment.
     */
    val service: NewsService
        get() = Spider.create(GlobalConfig.instance.baseUrl, NewsService::class.java)

    /**
     * Built the same way on the static base URL; every wrapper below that passes tenantDecode goes
     * through it.
     */
    private val staticService: StaticService
        get() = Spider.create(GlobalConfig.instance.baseStaticUrl, StaticService::class.java)

    /**
     * 获取板块数据
     */
    fun getColumns(jumpId: String): Flow<BaseModel<List<ComponentStyleModel>>> =
        staticService.getColumns(GlobalConfig.instance.tenantDecode, jumpId)

    /**
     * 获取版式模块
     */
    fun getStaticLayout(nodeId: String): Flow<BaseModel<List<ComponentStyleModel>>> =
        staticService.getStaticLayout(GlobalConfig.instance.tenantDecode, nodeId)

    /**
     * 静态版式分页
     */
    fun getStaticLayoutPaged(
        componentCode: String,
        nodeId: String,
        pagedComponentId: String,
        page: Int
    ): Flow<BaseModel<ListPagedModel>> {
        // Shared by getKingKongSiteMore and getZhengShenPageDataMore, which differ only in the
        // fixed componentCode they pass.
        return staticService.getStaticLayoutPaged(
            GlobalConfig.instance.tenantDecode, componentCode, nodeId, pagedComponentId, page
        )
    }

    /**
     * 查更多金刚区分页
     */
    fun getKingKongSiteMore(nodeId: String, pagedComponentId: String, page: Int): Flow<BaseModel<ListPagedModel>> =
        getStaticLayoutPaged("component_king_kong_site", nodeId, pagedComponentId, page)

    /**
     * 获取政声更多页面
     */
    fun getZhengShenPageDataMore(nodeId: String, pagedComponentId: String, page: Int): Flow<BaseModel<ListPagedModel>> =
        getStaticLayoutPaged("component_government_voice", nodeId, pagedComponentId, page)

    /**
     * 详情-专题
     */
    fun getDetailSubjectUrl(subjectId: String, page: Int): Flow<BaseModel<TopicPageModel>> =
        staticService.getDetailSubjectUrl(GlobalConfig.instance.tenantDecode, subjectId, page)

    /**
     * 详情-采编号
     */
    @Deprecated("弃用老版静态化获取融媒号详情")
    fun getDetailGroupUrl(groupId: String): Flow<BaseModel<MediaInfoModel>> =
        staticService.getDetailGroupUrl(GlobalConfig.instance.tenantDecode, groupId)

    /**
     * 详情-采编号列表
     */
    @Deprecated("弃用老版静态化获取融媒号详情")
    fun getDetailGroupListUrl(groupId: String, page: Int): Flow<BaseModel<MediaInfoPageModel>> =
        staticService.getDetailGroupListUrl(GlobalConfig.instance.tenantDecode, groupId, page)

    /**
     * 详情-文章
     */
    fun getDetailNewsUrl(jumpId: String): Flow<BaseModel<NewsDetailModel>> =
        staticService.getDetailNewsUrl(GlobalConfig.instance.tenantDecode, jumpId)

    /**
     * 详情-图集
     */
    fun getDetailImageSet(jumpId: String): Flow<BaseModel<AtlasModel>> =
        staticService.getDetailImageSet(GlobalConfig.instance.tenantDecode, jumpId)


    /**
     * The body is a PagedCreator holding the page number and a fixed filter model with type 3, an
     * empty content and label, and no comments. labelList falls back to an empty list, so a null
     * from the component is never sent as null.
     */
    fun getSocialPageData(component: ComponentStyleModel, page: Int): Flow<BaseModel<ListPagedModel>> {
        return service.getSocialPageData(PagedCreator().apply {
            current(page)
            model(mapOf(
                "content" to "",
                "type" to 3,
                "isSelf" to 0,
                "labelId" to "",
                "noComment" to true,
                "isTopic" to component.propValue.isTopic,
                "labelList" to (component.propValue.labelList ?: emptyList())
            ))
        })
    }


    /**
     * Sends only nodeId as a JSON body, to the same path that NewsService.getColumns posts to.
     */
    fun getDynamicLayout(nodeId: String): Flow<BaseModel<List<ComponentStyleModel>>> {
        return service.getNewsListFirst(mapOf("nodeId" to nodeId).toJsonBody())
    }


    /**
     * Copies the component's code, node component id, node id, sort number and style list into
     * ComponentPaged, which becomes the paging model.
     */
    fun getDynamicLayoutPaged(
        component: ComponentStyleModel, page: Int
    ): Flow<BaseModel<ListPagedModel>> {
        return service.getNewsListPaged(PagedCreator().apply {
            current(page)
            model(ComponentPaged(
                componentCode = component.componentCode,
                componentId = component.nodeComponentId,
                nodeId = component.nodeId,
                sortNum = component.sortNum,
                styleList = component.propValue.styleList))
        })
    }

    fun getApplyPageData(
        showMarquee: Boolean = false,
        showPieChart: Boolean = false,
        handleStatus: Int,
        currentPage: Int
    ): Flow<BaseModel<ApplyPageModel>> {
        // Only a page of 1 or less counts as the first page. There, the marquee and pie chart
        // flags follow the arguments and isList is 0. On later pages both flags are forced to 0
        // and isList is 1. Example: showMarquee=true with currentPage=2 sends showMarquee 0 and
        // isList 1.
        val isPage = currentPage > 1
        val model = mapOf(
            "showMarquee" to if (showMarquee && !isPage) 1 else 0,
            "showPieChart" to if (showPieChart && !isPage) 1 else 0,
            "handleStatus" to handleStatus,
            "isList" to if (isPage) 1 else 0
        )
        // handleStatus is sent unchanged on every page.
        return service.getApplyPageData(PagedCreator().apply {
            current(currentPage)
            model(model)
        })
    }
}
