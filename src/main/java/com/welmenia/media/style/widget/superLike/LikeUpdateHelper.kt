/*
 * Reports likes for one content item to the server and tells the rest of the app. commit sends the
 * like, with an optional virtualLike count. In the request callback it posts a like_done event
 * carrying the count and awards like points. When contentId is null, commit does nothing.
 */
package com.welmenia.media.style.widget.superLike

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.IntegralManager

/**
 * 喜欢点赞
 */
class LikeUpdateHelper(
    private val context: Context?,
    /**
     * 数据ID
     */
    private val contentId: String?,
    /**
     * 数据来源
     */
    private val sourceName: String?,
    /**
     * 数据类型
     */
    private val contentType: Int,
    private val doneAction: ((likeCount: Int) -> Unit)? = null,
) {

    fun commit(virtualLike: Int? = null, likeCount: Int) {
        if (contentId != null) {
            DefaultApiRepository.getInstance().updateLikeStatus(
                context, contentId, sourceName ?: "", contentType,
                show = false, true, virtualLike
            ) { _, _ ->
                LiveEventBus.get("like_done", EventBean::class.java)
                    .post(EventBean(contentId = contentId, isLiked = true, msg = likeCount.toString()))
                context?.let { IntegralManager.addIntegralLike(context, contentId) }
            }
            // doneAction runs right after the request is issued, without waiting for its callback.
            doneAction?.invoke(likeCount)
        }
    }
}
