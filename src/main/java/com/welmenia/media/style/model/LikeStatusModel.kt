/*
 * A like flag and count, defaulting to false and zero.
 */
package com.welmenia.media.style.model

data class LikeStatusModel(
    val isLike: Boolean = false,
    val likeCount: Int = 0,
)
