/*
 * Shows the view model's error state on any failure of the live detail fetch. It emits nothing, so
 * the flow ends.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.LiveDetailModel

import kotlinx.coroutines.flow.FlowCollector

internal class LiveDetailErrorHandler(private val viewModel: LiveRoomViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<LiveDetailModel>,
        e: Throwable
    ) {
        viewModel.showError()
    }
}
