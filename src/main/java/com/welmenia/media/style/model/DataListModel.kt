/*
 * Carries one content item of a component and is shared by every list style, so nearly every field
 * is optional and each style reads only its own subset. Fields a page can change in place, such as
 * counts, like, collect and choose flags and the share text, are var, and the rest stay fixed.
 * Like and collect state appear under several names (isLike, liked, isLiked, iscollection,
 * isCollected, collected). isChoose and choose would both get a Java setter named setChoose, and
 * isCollected and collected would both get setCollected, so the two @set:JvmName annotations
 * rename the setters of the plain-named ones. headlinesImages maps images to their urls, drops
 * entries without one, and gives an empty list when images is null.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 组件中的单条内容（ComponentStyleModel.propValue.dataList 的元素）
 */
@Parcelize
data class DataListModel(
    val id: String? = null,
    var jumpId: String? = null,
    val nodeComponentId: String? = null,
    val nodeComponentContentId: String? = null,
    var jumpType: String? = null,
    var jumpContentType: String? = null,
    var jumpUrl: String? = null,
    var title: String? = null,
    var content: String? = null,
    val styleType: String? = null,
    val displayMode: String? = null,
    val label: String? = null,
    val labelId: String? = null,
    val author: String? = null,
    val publishTime: String? = null,
    val createTime: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val userHeaderImage: String? = null,
    val groupId: String? = null,
    val groupName: String? = null,
    val groupImageUrl: String? = null,
    val isMediaGroupForHeadline: Boolean = false,
    val avatar: String? = null,
    var groupIsFans: Boolean? = null,
    var pageViewsCount: String? = null,
    var likesCount: String? = null,
    var commentsCount: String? = null,
    var shareCount: String? = null,
    val hotCount: String? = null,
    var iscollection: Boolean = false,
    var isLike: Boolean? = null,
    var liked: Boolean? = null,
    var isLiked: Boolean = false,
    val isCanLike: Boolean = true,
    var isCollected: Boolean = false,
    @set:JvmName("setCollectedFlag") var collected: Boolean = false,
    val isTop: Boolean = false,
    val isAdvertisement: Boolean = false,
    val advertisementType: Int? = null,
    val mediaUrl: String? = null,
    val isGraphic: Boolean? = null,
    val videoUrl: String? = null,
    val videoDuration: String? = null,
    val liveStatus: String? = null,
    val horizontalOrVertical: String? = null,
    val minImageUrl: String? = null,
    val bigImageUrl: String? = null,
    val singleImageUrl: String? = null,
    val shotImageUrl: String? = null,
    val firstMultiImageUrl: String? = null,
    val secondMultiImageUrl: String? = null,
    val threeMultiImageUrl: String? = null,
    val images: List<Image>? = null,
    val accessoryList: List<Accessory>? = null,
    val accessoryUrls: List<String> = emptyList(),
    val location: String? = null,
    val attr: String? = null,
    val showStatus: Int? = null,
    val number: String? = null,
    val applyType: String? = null,
    val newsList: List<DataListModel>? = null,
    var isChoose: Boolean = false,
    @set:JvmName("setChooseFlag") var choose: Boolean = false,
    val shareInfo: ShareInfo? = null,
    var shareTitle: String? = null,
    var shareUrl: String? = null,
    var shareImageUrl: String? = null,
    var shareDescription: String? = null,
    /* the suspended layer (悬浮层) of a column */
    val layerImg: String? = null,
    val url: String? = null,
    val channelId: String? = null,
    val rCode: String? = null,
    val position: String? = null,
    val depEntityId: String? = null,
    val traceId: String? = null,
    val shareLink: String? = null,
    val shareFree: Int? = null,
    val needLogin: String? = null,
    val contentType: String? = null,
    val articleId: String? = null,
    /* a micro-headline (微头条) row: 1 text, 2 video, 3 images (ItemHeadlinesProvider) */
    val headlinesType: Int? = null,
    val labelTitle: String? = null,
) : Parcelable {

    /** The image urls of a micro-headline, for its nine-grid. */
    val headlinesImages: List<String>
        get() = images?.mapNotNull { it.url }.orEmpty()

    /** An image with its size (width and height as sent, parsed when asked for). */
    @Parcelize
    data class Image(
        val url: String? = null,
        val width: String? = null,
        val height: String? = null,
    ) : Parcelable {
        // Parses through Float first, so "720.5" gives 720, and a null or non-numeric width gives
        // 0 instead of throwing; heightInt follows the same rule.
        val widthInt: Int get() = width?.toFloatOrNull()?.toInt() ?: 0
        val heightInt: Int get() = height?.toFloatOrNull()?.toInt() ?: 0
    }


    /**
     * 分享信息
     */
    @Parcelize
    data class ShareInfo(
        val shareTitle: String? = null,
        val shareUrl: String? = null,
        val shareImageUrl: String? = null,
        val shareDescription: String? = null,
    ) : Parcelable
}
