package com.welmenia.media.news.model

import com.welmenia.media.style.model.DataListModel

/** One loaded page of a list: page 1 replaces, later pages append. */
data class BasePageDataList(val page: Int, val data: List<DataListModel>)
