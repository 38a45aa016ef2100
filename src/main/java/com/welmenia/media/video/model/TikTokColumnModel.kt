package com.welmenia.media.video.model

/** 短视频栏目：当前视频及其前后视频的 id */
data class TikTokColumnModel(
    val pre: String? = null,
    val cur: String? = null,
    val next: String? = null,
)
