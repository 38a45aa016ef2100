package com.welmenia.media.news.model


/** A page of related lives. */
data class MoreLiveModel(
    val records: List<LiveDetailModel>? = null,
    val current: Int = 1,
    val pages: Int = 0,
)
