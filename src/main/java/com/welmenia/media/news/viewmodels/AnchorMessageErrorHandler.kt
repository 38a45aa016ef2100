/*
 * Handles a failed anchor message fetch from the flow's catch operator. It emits nothing, so the
 * flow then ends.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.InLiveDataModel

import kotlinx.coroutines.flow.FlowCollector

internal class AnchorMessageErrorHandler(
    private val description: String?,
    private val viewModel: LiveRoomViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<InLiveDataModel>>,
        e: Throwable
    ) {
        // With no description the error state is shown. Otherwise an empty list is posted.
        if (description.isNullOrEmpty()) {
            viewModel.showError()
        } else {
            viewModel._liveData.value = emptyList()
        }
    }
}
