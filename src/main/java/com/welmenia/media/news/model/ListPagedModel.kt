package com.welmenia.media.news.model

import com.welmenia.media.style.model.DataListModel

/**
 * One page of a layout component (static page file or dynamic paging endpoint).
 * totalPage comes as a string and is read with toIntOrNull; pages is the MyBatis-style page count.
 */
data class ListPagedModel(
    val dataList: List<DataListModel>? = null,
    val totalPage: String? = null,
    val pages: Int = 0,
    val message: String? = null,
)
