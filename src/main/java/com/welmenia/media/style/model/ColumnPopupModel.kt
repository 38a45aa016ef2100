package com.welmenia.media.style.model

/**
 * 栏目弹窗广告
 */
data class ColumnPopupModel(
    val name: String? = null,
    val imgUrl: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
    /** 1 at most once a day, 2 once per app session. */
    val openType: Int? = null,
)
