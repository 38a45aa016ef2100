package com.welmenia.media.expandabletextview.model

/**
 * Implemented by list items shown in a SpannableTextView, so that an item keeps its expanded or
 * collapsed state when its view is recycled.
 */
interface ExpandableStatusFix {
    var isExpanded: Boolean
}
