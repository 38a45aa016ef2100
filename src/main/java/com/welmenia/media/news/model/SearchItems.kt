/*
 * Defines one row model per kind of typed search result, each holding just the fields its row
 * reads, plus a section header and a blank divider for building the sectioned result list. All
 * fields are nullable or defaulted, so a missing JSON key never fails parsing. Question and
 * Revelation carry media, accessories and the poster's name and avatar, and track whether their
 * text is expanded.
 */
package com.welmenia.media.news.model

import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.style.model.Accessory

/** The rows of the search result lists (SearchModel) and the section header and divider. */
data class News(
    val id: String? = null,
    val title: String? = null,
    val coverImg: String? = null,
    val videoLength: String? = null,
    val viewCount: String? = null,
    val publishTime: String? = null,
    val liveStatus: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpUrl: String? = null,
)

/**
 * A video result; unlike News it also holds the playable videoUrl.
 */
data class Video(
    val id: String? = null,
    val title: String? = null,
    val coverImg: String? = null,
    val videoUrl: String? = null,
    val videoLength: String? = null,
    val viewCount: String? = null,
    val publishTime: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpUrl: String? = null,
)

/**
 * A live result with its liveStatus and view count.
 */
data class Live(
    val id: String? = null,
    val title: String? = null,
    val coverImg: String? = null,
    val viewCount: String? = null,
    val publishTime: String? = null,
    val liveStatus: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpUrl: String? = null,
)

/**
 * A question result with its label, location, handling status, visibility, media, accessories and
 * the poster's name and avatar.
 */
data class Question(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val label: String? = null,
    val labelId: String? = null,
    val location: String? = null,
    val attr: String? = null,
    val handleStatus: String? = null,
    val showStatus: Int? = null,
    val groupName: String? = null,
    val videoUrl: String? = null,
    val shotImageUrl: String? = null,
    val horizontalOrVertical: Int? = null,
    val accessoryList: List<Accessory>? = null,
    val accessoryUrls: List<String> = emptyList(),
    val userName: String? = null,
    val userHeaderImage: String? = null,
    val createTime: String? = null,
) : ExpandableStatusFix {
    // Declared in the body, so equals, hashCode and copy ignore it and a copied row starts
    // collapsed.
    override var isExpanded: Boolean = false
}

/**
 * The same fields as Question except handleStatus.
 */
data class Revelation(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val label: String? = null,
    val labelId: String? = null,
    val location: String? = null,
    val attr: String? = null,
    val showStatus: Int? = null,
    val groupName: String? = null,
    val videoUrl: String? = null,
    val shotImageUrl: String? = null,
    val horizontalOrVertical: Int? = null,
    val accessoryList: List<Accessory>? = null,
    val accessoryUrls: List<String> = emptyList(),
    val userName: String? = null,
    val userHeaderImage: String? = null,
    val createTime: String? = null,
) : ExpandableStatusFix {
    /**
     * As in Question, a fresh or copied row starts collapsed.
     */
    override var isExpanded: Boolean = false
}

/**
 * An ad result that jumps by jumpId or jumpUrl and may be a video with a length.
 */
data class Advertisement(
    val name: String? = null,
    val imgUrl: String? = null,
    val isVideo: Boolean = false,
    val length: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
)

/**
 * A subject result with a cover image and its jump target.
 */
data class Subject(
    val id: String? = null,
    val title: String? = null,
    val coverImg: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpUrl: String? = null,
)

/**
 * A service result named by name rather than title, with its cover in coverUrl.
 */
data class Service(
    val name: String? = null,
    val coverUrl: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
)

/**
 * A media group result with its id and jump types but no jumpId or jumpUrl.
 */
data class Group(
    val id: String? = null,
    val institutionName: String? = null,
    val imageUrl: String? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
)

/** A section title of the search result; isMore shows the "more" link for that type. */
data class Header(val title: String?, val isMore: Boolean, val type: Int)

/** A blank line between sections. */
class Divider
