/*
 * Fetches the video detail and then the interaction status for the id, one after the other, and
 * publishes the detail with interactiveModel filled in, or calls showError on failure.
 */
package com.welmenia.media.video.viewmodels

import com.welmenia.media.extensions.longToast
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.video.api.Api

suspend fun loadVideoDetail(videoId: String, viewModel: VideoDetailViewModel) {
    try {
        val videoResponse = Api.getDetailVideoUrlAsync(videoId).await()
        // The success of this response is never checked, so its data, null included, is copied
        // into the detail as it is.
        val interactiveResponse = DefaultApi.getInteractionStatusAsync(videoId).await()
        if (videoResponse.isSuccess() && videoResponse.data != null) {
            viewModel._liveData.value = videoResponse.data!!.copy(interactiveModel = interactiveResponse.data)
        } else {
            viewModel.showError()
        }
    } catch (e: Exception) {
        e.message.longToast()
        viewModel.showError()
    }
}
