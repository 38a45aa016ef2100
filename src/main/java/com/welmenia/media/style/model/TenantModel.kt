package com.welmenia.media.style.model

/**
 * 区号对应的租户，code 为租户编码（未编码）
 */
data class TenantModel(
    val code: String? = null,
    val name: String? = null,
)
