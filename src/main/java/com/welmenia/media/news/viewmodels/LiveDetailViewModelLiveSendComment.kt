/*
 * Posts a comment on a live item, combining the given text and ids with the saved user's id,
 * avatar and nickname and a device id, then reports the outcome.
 */
package com.welmenia.media.news.viewmodels

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDetailViewModel.sendLiveComment(content: String, liveId: String, liveName: String) {
    Api.service.liveSendComment(
        mapOf(
            "content" to content,
            "liveId" to liveId,
            "liveName" to liveName,
            "userId" to UserSaved.userId,
            "userHeadUrl" to UserSaved.avatar,
            "guid" to DeviceUtils.getUniqueDeviceId(),
            "userName" to UserSaved.nickName
        ).toJsonBody()
    )
        .generateDataFlow()
        .catch {
            // A failure is only toasted, so the comment LiveData keeps its last value.
            onLiveSendCommentError(it)
        }
        .collectLatest {
            // Publishes the text that was sent, not anything from the response.
            onLiveSendCommentSent(content)
        }
}
