package com.welmenia.media.platform.model

/**
 * questionClientpage 的查询条件
 */
data class ListParamModel(
    val content: String,
    val type: String,
    val isSelf: Int,
    val labelId: String,
)

/**
 * 带办理状态的查询条件 (handleStatus 1 已办理 0 办理中)
 */
data class ListParamStatusModel(
    val content: String,
    val type: String,
    val isSelf: Int,
    val labelId: String,
    val statusType: Int,
    val handleStatus: Int,
)

/**
 * 审核中的查询条件 (auditStatus 1)
 */
data class ListParamStatusSubModel(
    val content: String,
    val type: String,
    val isSelf: Int,
    val labelId: String,
    val auditStatus: Int,
)
