package com.welmenia.media.news.model

import com.google.gson.annotations.SerializedName

/** A media group of one type. */
data class MediaChildModel(
    val id: String? = null,
    val institutionName: String? = null,
    val imageUrl: String? = null,
    val remark: String? = null,
    @SerializedName("isFans") var fans: Boolean = false,
)
