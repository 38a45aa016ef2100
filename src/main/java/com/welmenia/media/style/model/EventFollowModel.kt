/*
 * A follow change plus an optional list row.
 */
package com.welmenia.media.style.model

/**
 * 关注事件（event_follow）：contentId 为被关注的 id
 */
data class EventFollowModel(
    val contentId: String?,
    val isFollow: Boolean,
) {
    /**
     * Stays -1 until the poster sets the row.
     */
    var position: Int = -1
}
