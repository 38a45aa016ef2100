package com.welmenia.media.news.model

/**
 * 专题: header, child subjects and a page of contents.
 */
data class TopicPageModel(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val childSubjectList: List<ChildSubject>? = null,
    val contentPageList: ContentPage? = null,
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImageUrl: String? = null,
    val shareDescription: String? = null,
) {
    data class ContentPage(
        val records: List<Record>? = null,
        val current: Int = 1,
        val pages: Int = 0,
    )

    data class ChildSubject(
        val subjectId: String? = null,
        val title: String? = null,
        val image: String? = null,
    )

    /**
     * One content of the topic; a record holding childSubjectList is the leading row of child
     * subjects.
     */
    data class Record(
        val childSubjectList: List<ChildSubject>? = null,
        val contentId: String = "",
        val jumpId: String? = null,
        /** card type */
        val type: String? = null,
        /** the detail type handed to startDetails */
        val contentType: String? = null,
        val contentTitle: String? = null,
        val contentImage: String? = null,
        val publishTime: String? = null,
        val viewCount: String? = null,
        val videoDuration: String? = null,
        val liveStatus: String? = null,
        val pageViewsCount: String? = null,
        val likesCount: String? = null,
        val commentsCount: String? = null,
        val isCollect: Boolean? = null,
        val isLike: Boolean? = null,
    )
}
