package com.welmenia.media.video.model

import com.welmenia.media.style.model.InteractiveModel

/**
 * 视频详情；interactiveModel 由 App 合并互动数据，nodeComponentContentId 由列表页带入。
 * displayMode 2 为横屏视频（可全屏）。
 */
data class VideoDetailModel(
    val id: String = "",
    val title: String? = null,
    val author: String? = null,
    val url: String? = null,
    val thumbUrl: String? = null,
    val horizontalCoverImage: String? = null,
    val displayMode: Int = 0,
    val isComment: Boolean = true,
    val isCanLike: Boolean = true,
    val isMediaGroup: Boolean = false,
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImageUrl: String? = null,
    val shareDescription: String? = null,
    val nodeComponentContentId: String? = null,
    val interactiveModel: InteractiveModel? = null,
) {
    /** 封面：竖版封面，没有时用横版封面 */
    fun thumbUrl(): String? = if (thumbUrl.isNullOrEmpty()) horizontalCoverImage else thumbUrl
}
