package com.welmenia.media.video.model

import com.welmenia.media.video.TikTokState

/** 一页视频及其加载状态 */
data class PagerModel(
    val state: TikTokState,
    val list: List<VideoDetailModel>,
)
