/*
 * Passes a non-empty component list through handleFirstDataCombine into postApplyTab.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel

private suspend fun NewsListViewModel.collectApplyTab(
    components: List<ComponentStyleModel>
) {
    components.takeIf { it.isNotEmpty() }?.let { model ->
        handleFirstDataCombine(model) {
            postApplyTab(it)
        }
    }
    // This runs even for an empty list, so paging always resumes from page 2.
    currentPage = 2
}
