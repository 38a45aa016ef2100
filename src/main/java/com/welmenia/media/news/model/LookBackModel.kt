package com.welmenia.media.news.model

/** One day of a channel's programme list (date yyyy-MM-dd). */
data class LookBackModel(
    val date: String? = null,
    val list: List<LookBackItemModel>? = null,
    var isChoose: Boolean = false,
)
