package com.welmenia.media.style.constant

/**
 * Content types of articles, as the share and statistics calls take them.
 */
object ArticleType {
    /** A headline article published in a channel (content type 23). */
    const val TYPE_CHANNEL = 23
}
