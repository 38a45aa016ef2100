/*
 * Wraps a single keyword for a keyword search.
 */
package com.welmenia.media.news.model

data class SearchByKeyword(val keyword: String)
