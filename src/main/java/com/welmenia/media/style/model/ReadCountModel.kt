/*
 * Pairs a content id with its read count; both are nullable.
 */
package com.welmenia.media.style.model

data class ReadCountModel(
    val contentId: String? = null,
    val count: Int? = null,
)
