package com.welmenia.media.style.utils

import com.welmenia.media.global.AppConstant
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.common.startX5Container

/**
 * Jumps of the suspended layer (悬浮层) of a column: in-app content by its id, or an H5 page.
 */
object Routers {

    /** A live, by its id. */
    fun jump(jumpId: String?) {
        startDetails("2", AppConstant.JUMP_TYPE_LIVE_INFO, jumpId)
    }

    /** In-app content [jumpId] of type [jumpContentType]; the channel is passed as its column. */
    fun jump(
        jumpId: String?,
        channelId: String?,
        rCode: String?,
        position: String?,
        depEntityId: String?,
        traceId: String?,
        jumpContentType: String?,
    ) {
        startDetails("2", jumpContentType, jumpId, columnId = channelId)
    }

    /** The H5 page [url] in the app's web container. */
    fun jump(
        url: String?,
        jumpId: String?,
        shareTitle: String? = null,
        shareImageUrl: String? = null,
        shareLink: String? = null,
        shareFree: Boolean = false,
        needLogin: Boolean = false,
        contentType: String? = null,
        articleId: String? = null,
    ) {
        startX5Container(url, articleId ?: jumpId, shareTitle)
    }
}
