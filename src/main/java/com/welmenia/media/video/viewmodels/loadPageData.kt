/*
 * Builds the pager pages around the current video. It requests the before/after info for the
 * current node component, then turns the reply into a list of jump id and node component content
 * id entries. A first load (INIT) starts the list with the current video, while a load-more
 * (LOADMORE) takes only the following ones. The entries go to videoDetailInfo, and its result is
 * posted as a PagerModel on _pageLiveData. For load-more, _loadStateLiveData is set true when
 * collection starts and false on error, on a failed response or once the page is posted.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.api.Api
import com.welmenia.media.video.model.PagerModel
import com.welmenia.media.video.model.TiktokComponentPageModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 获取当前视频前后页面的videoId
 */
fun TikTokViewModel.getPageData(curNodeComponentContentId: String?, curVideoId: String?, state: TikTokState) {
    viewModelScope.launch {
        // Returns before any request if either id is null or empty, so no page is posted and the
        // loading flag is untouched.
        if (curNodeComponentContentId.isNullOrEmpty() || curVideoId.isNullOrEmpty()) return@launch
        // A failing flow shows its message and, on load-more, clears the loading flag so the UI
        // does not stay busy.
        val nodeComponentFlow = generateBaseDataFlow(Api.service.getVideoBeforeAndAfterInfo(mapOf("nodeComponentContentId" to curNodeComponentContentId).toJsonBody())).catch {
            it.message.toast()
            if (state == TikTokState.LOADMORE) {
                _loadStateLiveData.value = false
            }
        }.onStart {
            if (state == TikTokState.LOADMORE) {
                _loadStateLiveData.value = true
            }
        }
        // collectLatest only cancels this block. videoDetailInfo starts its own coroutine, so
        // detail requests already started keep running.
        nodeComponentFlow.collectLatest { data ->
            val ids = arrayListOf<TiktokComponentPageModel>()
            if (data.isSuccess) {
                val afterInfo = data.data
                when (state) {
                    // The page reads current, after first, after second; each pair goes through
                    // addItem.
                    TikTokState.INIT -> {
                        ids.addItem(curVideoId, curNodeComponentContentId)
                        ids.addItem(afterInfo?.afterFirstJumpId, afterInfo?.afterFirstNodeComponentContentId)
                        ids.addItem(afterInfo?.afterSecondJumpId, afterInfo?.afterSecondNodeComponentContentId)
                    }
                    // The current video is already shown, so only the next two entries are added.
                    TikTokState.LOADMORE -> {
                        ids.addItem(afterInfo?.afterFirstJumpId, afterInfo?.afterFirstNodeComponentContentId)
                        ids.addItem(afterInfo?.afterSecondJumpId, afterInfo?.afterSecondNodeComponentContentId)
                    }
                    else -> {}
                }
                // For any other state ids stays empty, so an empty PagerModel is still posted.
                videoDetailInfo(ids) {
                    // The details are built before this callback runs, so the request entries are
                    // no longer needed.
                    ids.clear()
                    _pageLiveData.value = PagerModel(state, it)
                    if (state == TikTokState.LOADMORE) {
                        _loadStateLiveData.value = false
                    }
                }
            } else {
                // When the response is not a success, a first load still delivers a page with only
                // the current video; a load-more just ends without a page.
                if (state == TikTokState.LOADMORE) {
                    _loadStateLiveData.value = false
                    return@collectLatest
                }
                // Here a first load still gets a one-entry page with the current video.
                ids.addItem(curVideoId, curNodeComponentContentId)
                videoDetailInfo(ids) {
                    ids.clear()
                    _pageLiveData.value = PagerModel(state, it)
                    if (state == TikTokState.LOADMORE) {
                        _loadStateLiveData.value = false
                    }
                }
            }
        }
    }
}
