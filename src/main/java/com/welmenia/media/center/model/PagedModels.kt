package com.welmenia.media.center.model

import android.os.Parcelable
import com.welmenia.media.style.model.DataListModel
import kotlinx.parcelize.Parcelize

/** 预约列表: a page of live appointments. */
data class AppointmentModel(
    val records: List<Record>? = null,
    val current: Int = 1,
    val pages: Int = 1,
) {
    data class Record(
        val id: String? = null,
        val title: String? = null,
        val coverImg: String? = null,
        val startTime: String? = null,
        val userName: String? = null,
        val liveStatus: String? = null,
        val viewCount: String? = null,
    )
}

/** 帮助中心: a page of questions with their answers. */
data class HelpCenterModel(
    val records: List<Record>? = null,
    val current: Int = 1,
    val pages: Int = 1,
) {
    /** Handed to the detail page as a Parcelable extra. */
    @Parcelize
    data class Record(
        val id: String? = null,
        val question: String? = null,
        val answer: String? = null,
    ) : Parcelable
}

/** 黑名单/屏蔽: a page of blocked users. */
data class BlockModel(
    val records: List<BlockDataModel>? = null,
    val current: Int = 1,
    val pages: Int = 1,
)

data class BlockDataModel(
    val id: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
)

/** 收藏/历史: one page of content cards; current is the page it was loaded for. */
data class RecordModel(
    val dataList: List<DataListModel?>? = null,
    val current: Int = 1,
)

/** 消息列表: a page of messages of one type. */
data class MessageModel(
    val records: List<MessageItemModel> = emptyList(),
    val current: Int = 1,
    val pages: Int = 1,
)

/** A message; content is html, the jump fields open its content. */
data class MessageItemModel(
    val id: String? = null,
    val title: String? = null,
    val content: String = "",
    val createTime: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpContentId: String? = null,
    val url: String? = null,
    val commentId: String? = null,
    val isCanComment: Boolean = true,
    val isCanLike: Boolean = true,
)

/** A message type: a tab of the message centre. */
data class MessageTypeModel(
    val id: String? = null,
    val name: String? = null,
)

/** 我的关注: a page of followed media. */
data class MyFocusModel(
    val records: List<Record>? = null,
    val current: Int = 1,
    val pages: Int = 1,
) {
    data class Record(
        val id: String? = null,
        val name: String? = null,
        val avatar: String? = null,
        var fans: Boolean = true,
    )
}

/** 我的留言: a page of the user's comments. */
data class MyCommentModel(
    val records: List<MyCommentDataModel>? = null,
    val current: Int = 1,
    val pages: Int = 1,
)

/** A comment of the user; status 1 pending, 2 approved, 3 rejected. isEdit/isChecked are local. */
data class MyCommentDataModel(
    val id: String? = null,
    val content: String? = null,
    val createTime: String? = null,
    val contentTitle: String? = null,
    val contentImage: String? = null,
    val contentAuthor: String? = null,
    val status: Int = 0,
    val contentShowStatus: Boolean = true,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    var isEdit: Boolean = false,
    var isChecked: Boolean = false,
)

/** 兴趣标签 */
data class TopicContent(
    val id: String = "",
    val name: String = "",
)

/** 邀请码: the poster images and the user's code. */
data class InviteCodeModel(
    val urls: List<String> = emptyList(),
    val inviteCode: String = "",
)
