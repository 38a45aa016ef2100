/*
 * Adds interaction and group counters from DefaultApi.getContentStatistics to paged lists and
 * component lists, matching each item's id against the returned statistics. The two merge helpers
 * copy the values into each item, and the four Flow extensions collect the ids, call the API and
 * join the result to the page with combine. If a request fails, the page is still emitted, with
 * zeroed or unchanged data. Items are rebuilt with copy rather than mutated.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.model.GroupStatistics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * 合并内容统计信息
 */
fun List<DataListModel>.mergeCS(statistics: List<ContentStatistics>) = map { dataList ->
    val data = statistics.find { dataList.jumpId == it.id }
    // Only the first statistic whose id equals jumpId is used. With no match the counters keep
    // their existing values, but iscollection and isLike become false, since a missing value never
    // equals true.
    val interact = data?.contentInteractVO
    dataList.copy(
        pageViewsCount = interact?.viewCount?.toString() ?: dataList.pageViewsCount,
        likesCount = interact?.likeCount?.toString() ?: dataList.likesCount,
        commentsCount = interact?.commentCount?.toString() ?: dataList.commentsCount,
        iscollection = interact?.isCollect == true,
        isLike = interact?.isLike == true,
        shareCount = interact?.relayCount?.toString() ?: dataList.shareCount
    )
}

/**
 * 合并分组统计信息
 */
fun List<DataListModel>.mergeGS(statistics: List<GroupStatistics>) = map { dataList ->
    val data = statistics.find { dataList.groupId == it.groupId }
    // Unlike the content merge, groupIsFans keeps the item's own value when no statistic matches
    // the groupId.
    val groupStatistics = data?.groupStatisticsVO
    dataList.copy(
        groupIsFans = groupStatistics?.isFans ?: dataList.groupIsFans
    )
}

/**
 * flatMapMerge runs the inner flows of successive pages concurrently, so merged pages can arrive
 * in a different order than the upstream pages did.
 */
fun Flow<ListPagedModel>.combinePageContentStatistics(): Flow<ListPagedModel> = flatMapMerge { model ->
    val ids = (model.dataList?.map { data -> data.jumpId })?.filterNotNull()

    // A page whose items have no non-null jumpId skips the request and is emitted as is.
    if (!ids.isNullOrEmpty()) {
        // combine pairs the single page emission with each statistics emission, so a statistics
        // flow that emits twice yields two merged pages. If the request fails, every item gets
        // zero counts and cleared like and collect flags.
        flow { emit(model) }.combine(DefaultApi.getContentStatistics(ids)) { resp, statisticsData ->
            resp.copy(dataList = resp.dataList?.mergeCS(statisticsData.orEmpty()))
        }.catch {
            // 统计接口异常，给点默认值，不影响数据展示
            emit(
                model.copy(
                    dataList =
                    model.dataList?.map { dataList ->
                        dataList.copy(
                            pageViewsCount = 0.toString(),
                            likesCount = 0.toString(),
                            commentsCount = 0.toString(),
                            iscollection = false,
                            isLike = false,
                            shareCount = 0.toString()
                        )
                    }
                )
            )
        }
    } else {
        flow { emit(model) }
    }
}




/**
 * 过滤有效的组件
 */
@Suppress("ReturnCount")
fun Flow<List<ComponentStyleModel>>.combineStatistics(applyHandleStatus: Int): Flow<List<ComponentStyleModel>> = flatMapConcat {
    // This list is created inside the lambda, so each upstream list gets its own result list,
    // which is emitted once after all its components are processed.
    val allModels = arrayListOf<ComponentStyleModel>()
    // flatMapConcat handles components one at a time, so allModels keeps the input order.
    it.asFlow().flatMapConcat { data ->
        if (data.contentList.isNullOrEmpty()) {
            // Components with no content pass through untouched whatever applyHandleStatus is.
            return@flatMapConcat flowOf(data)
        }

        if (data.contentList.any { content -> !content.jumpId.isNullOrEmpty() }) {
            // Null jumpIds are dropped from the request. On failure an empty statistics list is
            // used, so mergeCS keeps the existing counters but clears the like and collect flags.
            val requestBody = data.contentList.map { content -> content.jumpId }.filterNotNull()
            // 批量拿数据
            DefaultApi
                .getContentStatistics(requestBody)
                .catch {
                    // 统计接口失败了，展示数据不准
                    emit(mutableListOf())
                }
                .mapNotNull { statisticsData ->
                    val componentStyleModel =
                        data.copy(contentList = data.contentList.mergeCS(statisticsData.orEmpty()))
                    // 通过过滤才加入结果
                    if (!componentStyleModel.contentList.isNullOrEmpty() || applyHandleStatus == 0) {
                        componentStyleModel
                    } else {
                        null
                    }
                }
        } else {
            // 都没有跳转链接，直接过
            if (!data.contentList.isNullOrEmpty() || applyHandleStatus == 0) {
                flowOf(data)
            } else {
                emptyFlow()
            }
        }
    }.collect { model -> allModels.add(model) }
    // The collect suspends until every component flow has completed, so the full list is emitted
    // at once, and a component whose statistics flow emits twice is added twice. flowOn moves the
    // API calls and this collection onto the IO dispatcher.
    flow { emit(allModels) }
}.flowOn(Dispatchers.IO)

/**
 * Group pages are matched by record id against groupStatisticsVO. name and logo are copied into
 * title and faceUrl only when the request succeeds, so a failed request emits the page exactly as
 * received.
 */
fun Flow<MediaInfoPageModel>.combineGroupListContentStatistics(): Flow<MediaInfoPageModel> =
    flatMapMerge { model ->
        val ids = (model.records?.map { record -> record.id })

        if (!ids.isNullOrEmpty()) {
            // A record without a matching statistic gets null followCount, contribution counts and
            // contentCount, while groupIsFans keeps the record's own value.
            flow { emit(model) }.combine(
                DefaultApi.getContentStatistics(ids)
            ) { resp, statisticsData ->
                val contentList = resp.records?.filterNotNull()?.map { record ->
                    record.copy(
                        followCount = statisticsData?.find { it.id == record.id }
                            ?.groupStatisticsVO?.fansCount
                            ?.toString(),
                        title = record.name,
                        faceUrl = record.logo,
                        contributionCount = statisticsData?.find { it.id == record.id }
                            ?.groupStatisticsVO?.contributionCount,
                        lastMonthContributionCount = statisticsData?.find { it.id == record.id }
                            ?.groupStatisticsVO?.lastMonthContributionCount,
                        contentCount = statisticsData?.find { it.id == record.id }?.groupStatisticsVO?.contentCount?.toString(),
                        groupIsFans = (statisticsData?.find { it.id == record.id }
                            ?.groupStatisticsVO?.isFans)
                            ?: record.groupIsFans,
                    )
                }
                resp.copy(records = contentList)
            }.catch {
                // 统计接口异常，给点默认值，不影响数据展示
                emit(model)
            }

        } else {
            flow { emit(model) }
        }
    }

fun Flow<TopicPageModel>.combineSubjectContentStatistics(): Flow<TopicPageModel> = flatMapMerge { model ->
    // 因综合搜索使用的跟栏目是同一个卡片，所以跳转id需统一，此处取contentId，非jumpId
    val ids = (model.contentPageList?.records?.map { item -> item.contentId })

    // A null or empty record list skips the request and emits the page unchanged.
    if (!ids.isNullOrEmpty()) {
        flow { emit(model) }.combine(DefaultApi.getContentStatistics(ids)) { resp, statisticsData ->
            resp.copy(
                contentPageList = resp.contentPageList?.copy(
                    records = resp.contentPageList.records?.map { record ->
                        var contentTypes = record.contentType
                        val statisticData = statisticsData?.find { record.contentId == it.id }
                        // For example, a record with type Constant.CARD_CONTENT_TYPE and
                        // contentType Constant.CONTENT_TYPE_IMAGE_ONLY becomes
                        // Constant.LONG_CONTENT_TYPE. This remap only happens when statistics
                        // arrive, because the failure path emits the original model.
                        if (record.type == Constant.CARD_CONTENT_TYPE && record.contentType == Constant.CONTENT_TYPE_IMAGE_ONLY) {
                            contentTypes = Constant.LONG_CONTENT_TYPE
                        }
                        // Counters and flags are taken straight from the match with no fallback,
                        // so a record missing from the statistics ends up with null counts, unlike
                        // in mergeCS.
                        record.copy(
                            contentType = contentTypes,
                            likesCount = statisticData?.contentInteractVO?.likeCount?.toString(),
                            pageViewsCount = statisticData?.contentInteractVO?.viewCount?.toString(),
                            commentsCount = statisticData?.contentInteractVO?.commentCount
                                ?.toString(),
                            isCollect = statisticData?.contentInteractVO?.isCollect,
                            isLike = statisticData?.contentInteractVO?.isLike,
                        )
                    }
                )
            )
        }.catch {
            // 统计接口异常，给点默认值，不影响数据展示
            emit(model)
        }
    } else {
        flow { emit(model) }
    }
}
