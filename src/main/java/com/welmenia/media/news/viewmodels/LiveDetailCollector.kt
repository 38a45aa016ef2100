/*
 * Publishes a fetched live detail model to the view model's detail live data.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.LiveDetailModel

internal class LiveDetailCollector(private val viewModel: LiveRoomViewModel) {

    suspend operator fun invoke(model: LiveDetailModel) {
        viewModel._liveDetailLiveData.value = model
    }
}
