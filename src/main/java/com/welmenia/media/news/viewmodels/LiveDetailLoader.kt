/*
 * Loads the detail of one live. Each emitted model goes to LiveDetailCollector and any upstream
 * failure goes to LiveDetailErrorHandler.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class LiveDetailLoader(
    private val liveId: String?,
    private val viewModel: LiveRoomViewModel
) {

    /**
     * 获取直播的详情
     */
    suspend fun load() {
        // A null or empty liveId makes no request. It goes straight to the error state, just as a
        // failed fetch would.
        if (!liveId.isNullOrEmpty()) {
            Api.service.liveDetailInfo(mapOf("id" to liveId).toJsonBody())
                .generateDataFlow()
                .catch { e -> LiveDetailErrorHandler(viewModel).invoke(this, e) }
                .collectLatest { detail ->
                    LiveDetailCollector(viewModel).invoke(detail)
                }
        } else {
            viewModel.showError()
        }
    }
}
