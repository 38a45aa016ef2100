package com.welmenia.media.news.utils

/** Card and content types of topic records. */
object Constant {
    /** a content card (topic record type) */
    const val CARD_CONTENT_TYPE = "1"

    /** a content made of images only (an image set) */
    const val CONTENT_TYPE_IMAGE_ONLY = "30"

    /** the long content (article) type such a card is shown and opened as */
    const val LONG_CONTENT_TYPE = "1"
}
