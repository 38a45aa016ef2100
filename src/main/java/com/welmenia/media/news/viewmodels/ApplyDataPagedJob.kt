/*
 * Loads the apply-data page for currentPage, drops items already held in the snapshot, and hands
 * each result to collectPaged.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

internal suspend fun NewsListViewModel.applyDataPagedJob(component: ComponentStyleModel, handleStatus: Int) {

    // Errors go to applyDataError, pagedComplete runs once the flow ends either way, and
    // collectLatest cancels an unfinished collectPaged when a newer value arrives.
    Api.getApplyPageData(
        component.propValue.showMarquee, component.propValue.showPieChart, handleStatus, currentPage
    ).generateDataFlow().catch { applyDataError(it) }.map {
        // A null page passes through as null, and a null snapshot keeps every item.
        val applyPage = it.applyPage
        // Drop items whose jump id is already in the snapshot
        applyPage?.copy(dataList = applyPage.dataList?.filter { item ->
            snapshotLiveData.value?.contains(item.jumpId) != true
        })
    }.onCompletion { pagedComplete() }.collectLatest { collectPaged(component, it) }
}
