package com.welmenia.media.news.utils

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

fun combineStatisticsComponent(
    component: ComponentStyleModel,
    applyHandleStatus: Int,
): Flow<ComponentStyleModel> {
    // Picks the statistics source by component code; unknown codes go to unmatchedFlow with no
    // extra request.
    return when (component.componentCode) {
        "component_social_contact" -> socialFlow(component).combine(
            Api.getSocialPageData(component, 1).generateDataFlow(),
            socialCombiner()
        )
        "component_group" -> {
            val groupIds = component.propValue.dataList?.mapNotNull { it.groupId }
            // A null or empty id list skips the statistics request and emits the fallback, so no
            // request is sent with nothing to look up.
            if (groupIds.isNullOrEmpty()) {
                groupFallback(component)
            } else {
                // combine emits only after both flows have produced a value, and catch keeps the
                // component in the result if statistics fail.
                groupFlow(component).combine(
                    DefaultApi.getGroupStatistics(groupIds),
                    groupCombiner()
                )
                    .catch(groupCatch(component))
            }
        }
        "component_government_voice" -> {
            // Ids are gathered from every item's newsList, flattened into one list.
            val jumpIds = component.propValue.dataList?.mapNotNull { it.newsList }?.flatMap {
                it.mapNotNull { jump -> jump.jumpId }
            }
            if (jumpIds.isNullOrEmpty()) {
                governmentFallback(component)
            } else {
                governmentFlow(component).combine(
                    DefaultApi.getContentStatistics(jumpIds),
                    governmentCombiner()
                ).catch(governmentCatch(component))
            }

        }
        "component_consult_governance" -> consultFlow(component).combine(
            Api.getApplyPageData(
                showAnalyze = component.propValue.showMarquee,
                showIndicator = component.propValue.showPieChart,
                handlerStatus = applyHandleStatus,
                pageNum = 1,
            ).generateDataFlow(),
            consultCombiner()
        )
        // Content-based components: statistics are looked up by each item's jump id
        "component_interaction_live",
        "component_finity_content",
        "component_video",
        "component_infinity_content" -> {
            // Items without a jump id are dropped, not sent as null.
            val jumpIds = component.propValue.dataList?.mapNotNull { it.jumpId }
            if (jumpIds.isNullOrEmpty()) {
                contentFallback(component)
            } else {
                contentFlow(component).combine(
                    DefaultApi.getContentStatistics(jumpIds),
                    contentCombiner()
                ).catch(contentCatch(component))
            }
        }
        else -> unmatchedFlow(component)
    }
}
