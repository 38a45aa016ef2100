/*
 * Fetches the component's page at viewModel.currentPage and runs it through error handling,
 * snapshot filtering, a completion hook and a collect action.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

internal suspend fun loadSocialPageData(component: ComponentStyleModel, viewModel: NewsListViewModel) {
    // catch comes before the filter, so only fetch failures reach it, not errors from filtering or
    // collecting.
    Api.getSocialPageData(component, viewModel.currentPage).generateDataFlow()
        .catch { SocialPageErrorHandler()(this, it) }
        .let { SocialPageDataMapFlow(it, viewModel) }
        .onCompletion { SocialPageCompletionHandler(viewModel)(this, it) }
        .collectLatest { SocialPageCollectAction(viewModel, component)(it) }
}
