/*
 * Requests the live programme list for one channel and routes the result into the view model: a
 * non-empty list goes to its program LiveData, an empty list shows the empty state, and failure
 * shows the error state.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * 直播节目单
 */
suspend fun ProgramViewModel.collectLiveProgrammeList(channelId: String?){
    // A null or empty channel id skips the request and shows the error state instead.
    if (!channelId.isNullOrEmpty()) {
        generateDataFlow(Api.service.getLiveProgrammeList(mapOf("contentId" to channelId).toJsonBody()))
            .catch {
                showError()
            }
            .collectLatest { list ->
                if (list.isEmpty()){
                    showEmpty()
                }else{
                    _programLiveData.value = list
                }
            }
    } else {
        showError()
    }
}
