package com.welmenia.media.platform.model

/**
 * 平台页签: 标题、模块类型(1 诉求 2 爆料)、我的诉求的办理状态(1 已办理 2 办理中 3 审核中)
 */
data class PlatformModel(
    val title: String,
    val type: Int,
    val myApplyType: Int = 0,
)
