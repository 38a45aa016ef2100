/*
 * Delivers a fetched anchor message list to the view model's list live data.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.InLiveDataModel

internal class AnchorMessageCollector(
    private val description: String?,
    private val viewModel: LiveRoomViewModel
) {

    suspend operator fun invoke(list: List<InLiveDataModel>) {
        // An empty list shows the empty state only when there is no description. With a
        // description, the empty list is still posted.
        if (list.isEmpty()) {
            if (description.isNullOrEmpty()) {
                viewModel.showEmpty()
            } else {
                viewModel._liveData.value = list
            }
        } else {
            viewModel._liveData.value = list
        }
    }
}
