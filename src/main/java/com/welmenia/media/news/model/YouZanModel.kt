package com.welmenia.media.news.model

/** The Youzan shop login answer. */
data class YouZanModel(
    val access_token: String? = null,
    val cookie_key: String? = null,
    val cookie_value: String? = null,
)
