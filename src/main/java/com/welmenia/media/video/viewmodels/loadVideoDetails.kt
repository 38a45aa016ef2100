/*
 * Resolves each page entry into a VideoDetailModel by fetching its video detail and its
 * interaction status. It merges the two, keeping the entry's node component content id, and passes
 * the list to the callback.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.video.api.Api
import com.welmenia.media.video.model.TiktokComponentPageModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.launch

/**
 * 获取视频详情
 */
fun TikTokViewModel.videoDetailInfo(
    ids: List<TiktokComponentPageModel>, action: (List<VideoDetailModel>) -> Unit) {
    // Runs in its own coroutine, so the caller returns at once and action runs later.
    viewModelScope.launch {
        val list = arrayListOf<VideoDetailModel>()
        // Entries are fetched one after another, so the result keeps the order of ids.
        ids.forEach {
            try {
                // A null detail skips this entry.
                val detail = Api.getDetailVideoUrlAsync(it.jumpId).await().data
                val interactive = DefaultApi.getInteractionStatusAsync(it.jumpId).await()
                detail?.copy(
                    nodeComponentContentId = it.nodeComponentContentId,
                    interactiveModel = interactive.data
                )
            } catch (error: Exception) {
                // A failure on one entry only drops that entry. For example, three ids with one
                // failing give two details.
                error.message.toast()
                null
            }?.let { data -> list.add(data) }
        }
        // This is called even when every entry failed or ids was empty, with an empty list.
        action(list)
    }
}
