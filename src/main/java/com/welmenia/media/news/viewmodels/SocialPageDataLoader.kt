package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

private suspend fun loadSocialPageData(component: ComponentStyleModel, viewModel: NewsListViewModel) {
    // currentPage is read once, when the request is built.
    Api.getSocialPageData(component, viewModel.currentPage).generateDataFlow()
        .catch(SocialPageDataErrorHandler())
        .let { SocialPageDataMapFlow(it, viewModel) }
        .onCompletion(SocialPageDataCompletionHandler(viewModel))
        .collectLatest(SocialPageDataCollectAction(viewModel, component))
}
