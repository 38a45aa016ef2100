/*
 * Carries the fields of one share; shareType tells the receiver which of the optional fields to
 * read.
 */
package com.welmenia.media.style.share

/**
 * 分享内容。[shareType] picks the share params: 837 web page (default), 680 local image file
 * ([shareImagePath]), 749 image url ([shareImageUrl]).
 */
data class ShareModel(
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImageUrl: String? = null,
    val shareDescription: String? = null,
    val shareImagePath: String? = null,
    val shareType: Int = TYPE_WEBPAGE,
) {
    companion object {
        const val TYPE_IMAGE_PATH = 680
        const val TYPE_IMAGE_URL = 749
        const val TYPE_WEBPAGE = 837

        /**
         * Image shares set only the path or the url plus their type; every other field stays null.
         */
        fun createImagePathShareModel(imagePath: String) =
            ShareModel(shareImagePath = imagePath, shareType = TYPE_IMAGE_PATH)

        fun createImageUrlShareModel(imageUrl: String) =
            ShareModel(shareImageUrl = imageUrl, shareType = TYPE_IMAGE_URL)
    }
}
