/*
 * Rebuilds the apply page's component list: every component coded component_consult_governance is
 * dropped, and the given component, refilled with the page's items and total, is appended last.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.style.model.ComponentStyleModel

internal fun NewsListViewModel.applyDataCombine(
    allComponent: List<ComponentStyleModel>,
    applyList: ApplyPageModel,
    component: ComponentStyleModel,
    isRefreshChartAndMarquee: Boolean
) = allComponent
    .filterNot { it.componentCode == "component_consult_governance" } + component.copy(
    propValue = component.propValue.copy(
        dataList = applyList.applyPage?.dataList,
        totalPage = applyList.applyPage?.totalPage,
        applyMarquees = if (isRefreshChartAndMarquee) applyList.applyMarquees else component.propValue.applyMarquees,
        applyCharts = if (isRefreshChartAndMarquee) applyList.applyCharts else component.propValue.applyCharts
    )
)
