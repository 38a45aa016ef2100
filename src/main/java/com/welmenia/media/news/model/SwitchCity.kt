package com.welmenia.media.news.model

/** A tenant (county) one can switch to. */
data class SwitchCity(
    val code: String? = null,
    val name: String? = null,
    val image: String? = null,
    var isSelected: Boolean = false,
)
