package com.welmenia.media.constant

object LiveConstant {
    /** LiveEventBus key: a media account's follow state changed. */
    const val PAGE_MEDIA_FOLLOW_UPDATE = "page_media_follow_update"
}
