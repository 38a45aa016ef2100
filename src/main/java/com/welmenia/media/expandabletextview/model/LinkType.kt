package com.welmenia.media.expandabletextview.model

/**
 * Kind of a tapped link in a SpannableTextView.
 */
enum class LinkType {
    /** A web address found in the text. */
    LINK_TYPE
}
