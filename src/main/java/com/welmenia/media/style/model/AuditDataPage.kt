package com.welmenia.media.style.model

/**
 * 审核记录的一步：event 为事件说明
 */
data class AuditDataPage(
    val id: String? = null,
    val event: String = "",
    val createTime: String = "",
)
