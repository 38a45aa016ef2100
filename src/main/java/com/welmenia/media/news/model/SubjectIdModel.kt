/*
 * Wraps a single subject id in an object of its own.
 */
package com.welmenia.media.news.model

data class SubjectIdModel(val id: String)
