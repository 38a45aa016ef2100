package com.welmenia.media.news.model

/**
 * A programme: state "1" live, "2" replay, "3" not yet; times as yyyyMMddHHmmss.
 */
data class LookBackItemModel(
    val name: String? = null,
    val state: String? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null,
    val date: String? = null,
    var isChoose: Boolean = false,
)
