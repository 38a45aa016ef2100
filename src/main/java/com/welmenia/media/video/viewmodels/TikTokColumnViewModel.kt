/*
 * Builds pages of videos for a vertical video pager from the ids next to the current video.
 * getPageData fetches the column info, picks which neighbour ids to load based on the state, and
 * hands them to videoDetailInfo, which fetches each video's detail and interaction status and
 * returns the list through a callback that posts a PagerModel. loadStateLiveData is only touched
 * for LOADMORE: true on start, and false after an error, a failed result, or once videos are
 * posted.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.api.Api
import com.welmenia.media.video.model.PagerModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TikTokColumnViewModel : BaseViewModel() {

    private val _pageLiveData = MutableLiveData<PagerModel>()
    val pageLiveData: LiveData<PagerModel> = _pageLiveData

    private val _loadStateLiveData = MutableLiveData<Boolean>()
    val loadStateLiveData: LiveData<Boolean> = _loadStateLiveData

    fun getPageData(
        state: TikTokState,
        curVideoId: String? = null
    ) {
        viewModelScope.launch {
            // A null curVideoId is replaced so the request map never holds a null value.
            val map = mapOf("id" to (curVideoId ?: ""))

            Api.service.getTikTokColumnInfo(map)
                .generateBaseDataFlow()
                .catch {
                    toast(it.message)
                    if (state == TikTokState.LOADMORE) {
                        _loadStateLiveData.value = false
                    }
                }
                .onStart {
                    if (state == TikTokState.LOADMORE) {
                        _loadStateLiveData.value = true
                    }
                }.collectLatest {
                    val ids = arrayListOf<String>()
                    if (it.isSuccess) {
                        val data = it.data
                        // INIT keeps pre, cur and next in that order, so three present ids give
                        // three videos; other states keep only next, so each load-more adds at
                        // most one video.
                        if (state == TikTokState.INIT) {
                            ids.addItem(data?.pre)
                            ids.addItem(data?.cur)
                        }
                        ids.addItem(data?.next)
                        // If every id is null the list is empty, and action still runs, so a
                        // PagerModel with no videos is posted.
                        videoDetailInfo(ids) { videos ->
                            _pageLiveData.value = PagerModel(state, videos)
                            if (state == TikTokState.LOADMORE) {
                                _loadStateLiveData.value = false
                            }
                        }
                    } else if (state == TikTokState.LOADMORE) {
                        // A non-success result also clears the loading flag, so it does not stay
                        // true.
                        _loadStateLiveData.value = false
                    }
                }
        }
    }

    /**
     * Null ids are skipped, so only neighbours that exist are requested.
     */
    private fun MutableList<String>.addItem(jumpId: String?) {
        jumpId?.let { add(it) }
    }

    private fun videoDetailInfo(
        ids: List<String>,
        action: (List<VideoDetailModel>) -> Unit
    ) {
        // viewModelScope uses the main dispatcher, so action can set LiveData values directly.
        viewModelScope.launch {
            // Videos whose requests fail are skipped after showing the error
            val list = ids.mapNotNull {
                try {
                    // Both requests for one id are awaited in turn, and ids are processed in
                    // order, so the result keeps the order of ids.
                    val videoDetailInfo = Api.getDetailVideoUrlAsync(it).await()
                    val interactionStatusInfo = DefaultApi.getInteractionStatusAsync(it).await()
                    // A null detail data drops that id, the same as a failed request.
                    videoDetailInfo.data?.copy(
                        interactiveModel = interactionStatusInfo.data
                    )
                } catch (e: Exception) {
                    toast(e.message)
                    null
                }
            }
            action(list)
        }
    }
}
