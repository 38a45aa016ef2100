package com.welmenia.media.model

/** The jump target of one bottom navigation tab. */
data class NavigationIndexModel(val jumpId: String?, val jumpContentType: String?)
