/*
 * Shows the empty state for no components; otherwise stores them on the view model and publishes
 * the combined first list via setFirstList.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel

private suspend fun combineStaticLayout(
    viewModel: NewsListViewModel,
    components: List<ComponentStyleModel>
) {
    if (components.isEmpty()) {
        viewModel.showEmpty()
    } else {
        viewModel.allComponentList = components
        viewModel.handleFirstDataCombine(components) { list ->
            setFirstList(viewModel, list)
        }
    }
}
