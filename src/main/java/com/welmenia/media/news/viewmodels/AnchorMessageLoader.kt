/*
 * Fetches the anchor messages for one id and passes the outcome to the view model. Failures go
 * through AnchorMessageErrorHandler and each emitted list goes through AnchorMessageCollector.
 * Both get the same description and view model.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class AnchorMessageLoader(
    private val id: String?,
    private val description: String?,
    private val viewModel: LiveRoomViewModel
) {

    /**
     * 获取主播留言列表
     */
    suspend fun load() {
        // A null or empty id makes no request. It takes the same fallback a failed fetch takes in
        // AnchorMessageErrorHandler.
        if (!id.isNullOrEmpty()) {
            // catch only sees failures upstream of it. collectLatest cancels an unfinished
            // collector call when a newer list arrives.
            Api.service.getAnchorMessage(mapOf("id" to id).toJsonBody())
                .generateDataFlow()
                .catch { e ->
                    AnchorMessageErrorHandler(
                        description = description,
                        viewModel = viewModel
                    ).invoke(this, e)
                }
                .collectLatest { list ->
                    AnchorMessageCollector(description, viewModel).invoke(list)
                }
        } else {
            if (description.isNullOrEmpty()) {
                viewModel.showError()
            } else {
                viewModel._liveData.value = emptyList()
            }
        }
    }
}
