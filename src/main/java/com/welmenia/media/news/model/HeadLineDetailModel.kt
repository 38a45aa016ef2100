/*
 * Holds a micro-headline detail: its text, images or video, group info and permission flags. The
 * nested NewsImage feeds the photo viewer, and the helpers derive the image URL list, whether the
 * group opens, and the share source line. groupIsFans and groupFansNum are mutable so follow
 * changes can be written back.
 */
package com.welmenia.media.news.model

import com.welmenia.media.model.ViewerPhoto
import java.util.Objects

/**
 * 微头条详情
 */
data class HeadLineDetailModel(
    val id: String = "",
    val title: String? = null,
    val author: String? = null,
    val authorHeadUrl: String? = null,
    val publishTime: String? = null,
    val labelName: String? = null,
    val listNewsImage: List<NewsImage>? = null,
    val video: Video? = null,
    val groupId: String? = null,
    val groupName: String? = null,
    val groupImageUrl: String? = null,
    val groupType: String? = null,
    var groupIsFans: Boolean = false,
    var groupFansNum: Any? = null,
    val isMediaGroup: Boolean = false,
    val isCanComment: Boolean = true,
    val isComment: Boolean = true,
    val isCanLike: Boolean = true,
    val source: String? = null,
    val shareUrl: String? = null,
    val parentCode: String? = null,
    val parentName: String? = null,
) {
    data class Video(val url: String? = null, val displayMode: String? = null)

    /**
     * Image sizes arrive as strings; widthInt and heightInt turn them into pixels.
     */
    data class NewsImage(
        val imageUrl: String? = null,
        val width: String? = null,
        val height: String? = null,
    ) : ViewerPhoto {
        /**
         * Parses through Float so "720.0" gives 720 and "1.9" gives 1; null or unparsable text
         * gives 0.
         */
        val widthInt: Int get() = width?.toFloatOrNull()?.toInt() ?: 0
        val heightInt: Int get() = height?.toFloatOrNull()?.toInt() ?: 0
        /**
         * A null imageUrl becomes an empty string for the viewer.
         */
        override fun url(): String = imageUrl ?: ""
        override fun videoCover(): String? = null
        /**
         * The id is a hash of the three fields, so two images with equal URL and size get the same
         * id.
         */
        override fun id(): Long = Objects.hash(imageUrl, width, height).toLong()
        override fun itemType(): Int = 1
    }

    /**
     * Keeps the image order and drops entries whose imageUrl is null; an absent list gives an
     * empty one.
     */
    val accessoryUrls: List<String>
        get() = listNewsImage?.mapNotNull { it.imageUrl }.orEmpty()

    /** A group whose detail can be opened. */
    fun groupIsClick(): Boolean = !groupId.isNullOrEmpty()

    /** The publisher line used as share text: the group, else the author. */
    fun detailPublishSource(): String? = if (isMediaGroup) groupName else (source ?: author)
}
