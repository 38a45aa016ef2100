/*
 * Data classes for the help-object, help-object category and topic lists. GroupMediaId implements
 * CN by returning its institution name as the Chinese text.
 */
package com.welmenia.media.platform.model

import com.welmenia.media.style.model.pinyin.CN

/**
 * 求助对象 (部门/机构)
 */
data class GroupMediaId(
    val id: String? = null,
    val institutionName: String? = null,
    val imageUrl: String? = null,
) : CN {
    override fun chinese(): String? = institutionName
}

/**
 * 求助对象的分类页签
 */
data class GroupTypeModel(
    val id: String? = null,
    val name: String? = null,
)

/**
 * 话题
 */
data class TopicModel(
    val id: String? = null,
    val title: String? = null,
)
