/*
 * Carried in PagerModel.state to mark a page as first load or appended.
 */
package com.welmenia.media.video

/** 抖音式视频列表的加载状态：首次加载 / 加载更多 */
enum class TikTokState {
    INIT,
    LOADMORE,
}
