/*
 * Loads one live item's details by id, sending each emitted model to the success handler and any
 * flow failure to the error handler.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDetailViewModel.loadLiveDetailInfo(liveId: String?) {
    // A null or empty id shows the error without making any request.
    if (liveId.isNullOrEmpty()) {
        showError()
        return
    }
    Api.service.liveDetailInfo(
        mapOf("id" to liveId).toJsonBody()
    )
        .generateDataFlow()
        .catch {
            onLiveDetailInfoError()
        }.collectLatest {
            onLiveDetailInfoLoaded(it)
        }
}
