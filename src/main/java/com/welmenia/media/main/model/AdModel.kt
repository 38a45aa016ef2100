package com.welmenia.media.main.model

/**
 * 启动页广告：voList 为轮播的广告页，intervalTime 为每页停留秒数，skipAd 为是否允许跳过
 */
data class AdModel(
    val intervalTime: Int? = null,
    val skipAd: Boolean? = null,
    val voList: List<AdItem>? = null,
) {
    /** Seconds each page stays; a missing or non-positive value counts as 3. */
    fun intervalTime(): Long = intervalTime?.takeIf { it > 0 }?.toLong() ?: 3L

    fun isSkipAd(): Boolean = skipAd == true

    /** Index of the last page (-1 when there is none). */
    fun lastIndex(): Int = voList?.lastIndex ?: -1
}
