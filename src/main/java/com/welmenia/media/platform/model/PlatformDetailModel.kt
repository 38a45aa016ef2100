/*
 * One post, used both as a list item and as a detail page. Most fields default to null, while id,
 * userId and accessoryUrls default to empty values. isLike and likeCount are var, so a like can
 * update the model in place. isExpanded comes from ExpandableStatusFix and is declared outside the
 * constructor, so it is left out of equals, hashCode and copy.
 */
package com.welmenia.media.platform.model

import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.style.model.Accessory
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.share.ShareModel

/**
 * 诉求/爆料/社区动态 (列表项与详情)
 */
data class PlatformDetailModel(
    val id: String = "",
    val title: String? = null,
    val content: String? = null,
    val userId: String = "",
    val userName: String? = null,
    val userHeaderImage: String? = null,
    val createTime: String? = null,
    val location: String? = null,
    val attr: String? = null,
    val label: String? = null,
    val labelId: String? = null,
    val groupName: String? = null,
    val handleStatus: String? = null,
    val showStatus: Int? = null,
    val accessoryList: List<Accessory>? = null,
    val accessoryUrls: List<String> = emptyList(),
    val videoUrl: String? = null,
    val shotImageUrl: String? = null,
    val horizontalOrVertical: String? = null,
    var isLike: Boolean = false,
    var likeCount: String? = null,
    val commentCount: String? = null,
    val commentList: List<CommentList>? = null,
    val isCanComment: Boolean = true,
    val isCanLike: Boolean = true,
    val isApplyAnonymous: Boolean = false,
    val userScore: String? = null,
    val shareInfo: ShareModel? = null,
) : ExpandableStatusFix {
    override var isExpanded: Boolean = false
}
