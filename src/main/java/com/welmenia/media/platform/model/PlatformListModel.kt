package com.welmenia.media.platform.model

/**
 * 诉求/爆料/社区分页
 */
data class PlatformListModel(
    val records: MutableList<PlatformDetailModel>? = null,
    var current: Int = 1,
    val pages: Int = 1,
)
