package com.welmenia.media.news.model

/**
 * How a column list is laid out: columnType 1 grid, 3 staggered, else linear; and the index of the
 * first grid/staggered video item.
 */
data class ColumnTypeModel(val columnType: Int, val firstVideoGridAndStaggeredIndex: Int)
