package com.welmenia.media.video.model

/** 列表中一条视频：视频 id 与它所在组件内容的 id */
data class TiktokComponentPageModel(
    val jumpId: String,
    val nodeComponentContentId: String? = null,
)
