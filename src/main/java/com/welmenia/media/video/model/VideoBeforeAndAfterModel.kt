package com.welmenia.media.video.model

/** 组件内当前视频之后的两条视频 */
data class VideoBeforeAndAfterModel(
    val afterFirstJumpId: String? = null,
    val afterFirstNodeComponentContentId: String? = null,
    val afterSecondJumpId: String? = null,
    val afterSecondNodeComponentContentId: String? = null,
)
