/*
 * Chooses, by componentCode, a flow that fetches extra data for one component and merges it in, or
 * a flow that only emits the component. Each fetching branch combines a flow built from
 * emitUnchanged(component) with a request flow. Once both have emitted, combine calls the merge
 * lambda whenever either emits, so each new request result yields a newly merged component. If
 * either flow completes without emitting, nothing is merged.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

fun combineStatisticsComponent(
    component: ComponentStyleModel,
    applyHandleStatus: Int,
): Flow<ComponentStyleModel> {
    // Social contact and consult governance always send a request, and the latter passes
    // applyHandleStatus with page 1. Codes not listed fall to else, which calls
    // emitComponentModel(this, component) and makes no request.
    return when (component.componentCode) {
        "component_social_contact" -> flow { emitUnchanged(component) }.combine(
            Api.getSocialPageData(component, 1).generateDataFlow(),
            { data, socials -> withSocialPage(data, socials) }
        )
        "component_group" -> {
            // Items without a groupId are dropped, and a null dataList or an empty id list skips
            // the request entirely.
            val groupIds = component.propValue.dataList?.mapNotNull { it.groupId }
            if (groupIds.isNullOrEmpty()) {
                flow { emitUnchanged(component) }
            } else {
                // catch handles failures from the request or from the merge by calling
                // emitUnchangedOnError with the component and the throwable.
                flow { emitUnchanged(component) }.combine(
                    DefaultApi.getGroupStatistics(groupIds),
                    { data, statistics -> mergeGroupStatistics(data, statistics) }
                )
                    .catch { emitUnchangedOnError(component, it) }
            }
        }
        "component_government_voice" -> {
            // Gathers jump ids from every news list of every item into one list; e.g. news lists
            // [[a, null], [b]] give [a, b].
            val jumpIds = component.propValue.dataList?.mapNotNull { it.newsList }?.flatMap {
                it.mapNotNull { jump -> jump.jumpId }
            }
            if (jumpIds.isNullOrEmpty()) {
                flow { emitUnchanged(component) }
            } else {
                flow { emitUnchanged(component) }.combine(
                    DefaultApi.getContentStatistics(jumpIds),
                    { data, statistics -> mergeNewsListStatistics(data, statistics) }
                ).catch { emitUnchangedOnError(component, it) }
            }

        }
        "component_consult_governance" -> flow { emitUnchanged(component) }.combine(
            Api.getApplyPageData(
                showMarquee = component.propValue.showMarquee,
                showPieChart = component.propValue.showPieChart,
                handleStatus = applyHandleStatus,
                currentPage = 1,
            ).generateDataFlow(),
            { data, apply -> withApplyPage(data, apply) }
        )
        // Content-based components: statistics are looked up by each item's jump id
        "component_interaction_live",
        "component_finity_content",
        "component_video",
        "component_infinity_content" -> {
            // Items without a jumpId are skipped; e.g. ids [x, null, y] request statistics for [x,
            // y].
            val jumpIds = component.propValue.dataList?.mapNotNull { it.jumpId }
            if (jumpIds.isNullOrEmpty()) {
                flow { emitUnchanged(component) }
            } else {
                flow { emitUnchanged(component) }.combine(
                    DefaultApi.getContentStatistics(jumpIds),
                    { data, statistics -> mergeComponentStatistics(data, statistics) }
                ).catch { emitUnchangedOnError(component, it) }
            }
        }
        else -> flow { emitComponentModel(this, component) }
    }
}
