/*
 * Holds one page of the combined search: a list of items that all share one wide record type, plus
 * the current page and the page count. Each item carries every field that any kind of row may
 * read, so for a given type most of them stay null. Items also carry whether their text is
 * expanded, for rows that fold long text.
 */
package com.welmenia.media.news.model

import com.google.gson.annotations.SerializedName
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.style.model.Accessory

/**
 * 综合搜索: a mixed list, each item's type (1/30 news, 2 video, 3 live, 4 apply, 5 report, 9 ad,
 * 15 subject, 20 service, 22 media group) picks its row.
 */
data class SearchAllModel(
    val list: List<SearchItem>? = null,
    val currentPage: Int = 0,
    val pages: Int = 0,
) {
    /**
     * Fields of all result kinds sit side by side; which ones are set depends on type, and
     * defaults cover missing JSON keys.
     */
    data class SearchItem(
        val type: Int? = null,
        val id: String? = null,
        val title: String? = null,
        val name: String? = null,
        val content: String? = null,
        val institutionName: String? = null,
        val jumpType: String? = null,
        val jumpContentType: String? = null,
        val jumpId: String? = null,
        val jumpUrl: String? = null,
        val imageUrl: String? = null,
        val coverUrl: String? = null,
        val coverImg: String? = null,
        val imgUrl: String? = null,
        @SerializedName("isVideo") val video: Boolean = false,
        val length: String? = null,
        val videoUrl: String? = null,
        val videoLength: String? = null,
        val shotImageUrl: String? = null,
        val horizontalOrVertical: Int? = null,
        val accessoryList: List<Accessory>? = null,
        val accessoryUrls: List<String> = emptyList(),
        val publishTime: String? = null,
        val createTime: String? = null,
        val viewCount: String? = null,
        val liveStatus: String? = null,
        val label: String? = null,
        val labelId: String? = null,
        val location: String? = null,
        val attr: String? = null,
        val handleStatus: String? = null,
        val showStatus: Int? = null,
        val groupName: String? = null,
        val userName: String? = null,
        val userHeaderImage: String? = null,
    ) : ExpandableStatusFix {
        /**
         * Declared in the body, so equals, hashCode and copy leave it out and a copied item starts
         * collapsed.
         */
        override var isExpanded: Boolean = false

        /**
         * Exposes the isVideo JSON flag, held in the video property, as a method; it is false when
         * the key is absent.
         */
        fun isVideo(): Boolean = video
    }
}
