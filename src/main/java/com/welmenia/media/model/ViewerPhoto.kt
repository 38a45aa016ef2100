package com.welmenia.media.model

/** An image or video the full-screen viewer can show. */
interface ViewerPhoto {
    /** The resource url. */
    fun url(): String

    /** The cover image of a video, null for images. */
    fun videoCover(): String?

    /** A stable id, unique within one viewer list. */
    fun id(): Long

    /** 1 image, 2/3 video. */
    fun itemType(): Int
}
