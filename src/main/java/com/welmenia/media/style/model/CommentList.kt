package com.welmenia.media.style.model


/**
 * 评论；replyInfoCommentPage 为其回复分页
 */
data class CommentList(
    val commentId: String? = null,
    val topId: String = "",
    val contentId: String? = null,
    val content: String = "",
    val userId: String? = null,
    val userName: String = "",
    val userHeaderImage: String? = null,
    val createTime: String? = null,
    val attr: String? = null,
    val statusId: Int? = null,
    val isTop: Boolean = false,
    val isAuthorized: Boolean = false,
    var isLiked: Boolean = false,
    var totalLike: String? = null,
    val questionReplyAnnexList: List<Accessory>? = null,
    val accessoryUrls: List<String> = emptyList(),
    val replyInfoCommentPage: ReplyInfoCommentPage? = null,
    val feedbackUserName: String? = null,
    val feedbackSourceCommentInfo: String? = null,
    val isReplySourceIsFeedbackFlag: Boolean = false,
    val isFeedbackSourceIsExist: Boolean = false,
    val isFeedbackUserIsAuthorized: Boolean = false,
)
