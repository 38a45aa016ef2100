package com.welmenia.media.news.model

/** One anchor message of a graphic live. */
data class InLiveDataModel(
    val id: String = "",
    val text: String? = null,
    val releaseTime: String? = null,
    val pictures: List<String> = emptyList(),
    val userName: String? = null,
    val userHeaderImage: String? = null,
    val createUser: String? = null,
)
