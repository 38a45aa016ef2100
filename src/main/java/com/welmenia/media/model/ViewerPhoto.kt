package com.welmenia.media.model

import com.github.iielse.imageviewer.core.Photo

/** An image or video the full-screen viewer can show. */
interface ViewerPhoto : Photo {
    /** The resource url. */
    fun url(): String

    /** The cover image of a video, null for images. */
    fun videoCover(): String?

    /** A stable id, unique within one viewer list. */
    override fun id(): Long

    /** 1 image, 2/3 video. */
    override fun itemType(): Int
}
