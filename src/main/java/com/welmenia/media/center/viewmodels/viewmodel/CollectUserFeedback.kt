/*
 * Sends the typed feedback text together with the saved user id as a JSON body, then reports the
 * outcome to the feedback screen through _resultLiveData.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedbackViewModel.collectUserFeedback(
    content: String
) = generateDataFlow(
    Api.service.addUserFeedback(
        mapOf(
            "userId" to UserSaved.getUserId(),
            "content" to content
        ).toJsonBody()
    )
).catch {
    // Any error posts false and shows its message as a short toast; the flow then ends without
    // emitting.
    _resultLiveData.postValue(false)
    ToastUtils.showShort(it.message)
}.collectLatest {
    // postValue can be called from any thread.
    _resultLiveData.postValue(it)
}
