package com.welmenia.media.style.model

/**
 * 协议：url 为协议页地址
 */
data class ProtocolModel(
    val name: String? = null,
    val url: String? = null,
    val version: String? = null,
    val type: Int? = null,
)
