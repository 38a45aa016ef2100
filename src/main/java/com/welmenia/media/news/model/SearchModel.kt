package com.welmenia.media.news.model

/** 分类搜索: one list filled per search type. */
data class SearchModel(
    val newsList: List<News>? = null,
    val videoList: List<Video>? = null,
    val liveList: List<Live>? = null,
    val questionList: List<Question>? = null,
    val revelationList: List<Revelation>? = null,
    val advertisementList: List<Advertisement>? = null,
    val subjectList: List<Subject>? = null,
    val serviceList: List<Service>? = null,
    val groupList: List<Group>? = null,
    var current: Int = 0,
    val pages: Int = 0,
)
