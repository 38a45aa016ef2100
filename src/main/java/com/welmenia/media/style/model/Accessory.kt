/*
 * A parcelable attachment record with mutable image and video fields. Through ViewerPhoto it
 * exposes only imageUrl, always reports the image type and gives no cover, even when videoUrl or
 * videoCoverImage is set.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import android.text.TextUtils
import com.welmenia.media.model.ViewerPhoto
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * 附件
 */
@Parcelize
data class Accessory(
    var createTime: String?,
    var createUser: String?,
    var id: String?,
    var imageHeight: String?,
    var imageWidth: String?,
    var length: String?,
    var commentId: String?,
    var imageSort: String?,
    var type: String?,
    var updateTime: String?,
    var updateUser: String?,
    var imageUrl: String?,
    var shotImageUrl: String?,
    var videoUrl: String?,
    var videoSize: String?,
    var videoLength: String?,
    var videoCoverImage: String?,
) : ViewerPhoto, Parcelable {
    /**
     * 网络资源 url
     */
    override fun url(): String {
        return imageUrl ?: ""
    }

    override fun id(): Long {
        // A null or empty id falls back to a hash of imageUrl; otherwise id is parsed as a Long,
        // and a non-numeric id such as "a1" throws NumberFormatException.
        return if (TextUtils.isEmpty(id)) {
            Objects.hash(imageUrl).toLong()
        } else id!!.toLong()
    }

    /**
     * 1 图片
     * 2 视频
     */
    override fun itemType(): Int {
        // Always 1, the image type, whatever type holds.
        return 1
    }

    override fun videoCover(): String? {
        return null
    }
}
