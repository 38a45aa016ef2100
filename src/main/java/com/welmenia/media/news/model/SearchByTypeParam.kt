/*
 * Pairs the search keywords with the search type to query.
 */
package com.welmenia.media.news.model

data class SearchByTypeParam(val keyWords: String, val searchType: Int)
