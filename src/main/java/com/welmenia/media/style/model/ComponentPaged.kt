package com.welmenia.media.style.model

/**
 * 组件分页请求参数
 */
data class ComponentPaged(
    val componentCode: String? = null,
    val componentId: String? = null,
    val nodeComponentId: String? = null,
    val nodeId: String? = null,
    val sortNum: String? = null,
    val styleList: List<String>? = null,
)
