/*
 * Holds a media group's home page: profile, counts, follow state, the group's nodes and share
 * fields; isFans is mutable so follow changes can be written back.
 */
package com.welmenia.media.news.model

/** A media group's home page. */
data class MediaMainInfoModel(
    val id: String? = null,
    val institutionName: String? = null,
    val imageUrl: String? = null,
    val bgImageUrl: String? = null,
    val remark: String? = null,
    val att: String? = null,
    val fansCount: Int = 0,
    val likeCount: Int = 0,
    val exposureCount: Int? = null,
    var isFans: Boolean = false,
    val listGroupNode: List<GroupNode>? = null,
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImageUrl: String? = null,
    val shareDescription: String? = null,
) {
    /**
     * One node of the group, by id and name.
     */
    data class GroupNode(val id: String? = null, val name: String? = null)
}
