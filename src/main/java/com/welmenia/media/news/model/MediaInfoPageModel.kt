package com.welmenia.media.news.model

import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.style.model.DataListModel

/**
 * A page of a media group's (融媒号) contents.
 */
data class MediaInfoPageModel(
    val records: List<Record>? = null,
    val current: Int = 1,
    val pages: Int = 0,
    /** whether the page comes from a search of the followed groups */
    val searchCount: Boolean = false,
) {
    data class Record(
        val id: String = "",
        val contentId: String? = null,
        /** 2 video, 23 headline (micro-headline), others news */
        val type: String? = null,
        val title: String? = null,
        val name: String? = null,
        val logo: String? = null,
        val faceUrl: String? = null,
        val publishTime: String? = null,
        val imageUrlList: List<String>? = null,
        val videoUrl: String = "",
        val videoLength: String? = null,
        /** 1 horizontal, 2 vertical */
        val displayMode: Int? = null,
        /** the row type of a record with images */
        val style: Int? = null,
        val labelName: String? = null,
        val groupId: String? = null,
        val groupName: String? = null,
        val groupImageUrl: String? = null,
        var groupIsFans: Boolean? = null,
        val followCount: String? = null,
        val contributionCount: String? = null,
        val lastMonthContributionCount: String? = null,
        val contentCount: String? = null,
        val isTop: String? = null,
        val status: String? = null,
        val viewCount: String? = null,
        var likeCount: String? = null,
        val commentCount: Int = 0,
        val relayCount: String? = null,
        val collectCount: Int? = null,
        var isLike: Boolean = false,
        val isCanLike: Boolean = true,
        var isCollect: Boolean = false,
        val shareInfo: DataListModel.ShareInfo = DataListModel.ShareInfo(),
        val searchCount: String? = null,
    ) : ExpandableStatusFix {

        override var isExpanded: Boolean = false
        /** Whether the record is pinned ("1" or "true"). */
        val isPinned: Boolean
            get() = isTop == "1" || isTop == "true"

        /** The live status shown by the hot badge. */
        val liveStatus: String?
            get() = status

        /** The same flag as isLike, written by the like event observers. */
        var like: Boolean
            get() = isLike
            @JvmName("setLikeFlag") set(value) {
                isLike = value
            }
    }
}
