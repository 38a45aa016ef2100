/*
 * A parcelable attachment with a url and id, shown through ViewerPhoto as an image with no video
 * cover.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import com.welmenia.media.model.ViewerPhoto
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * 附件列表
 */
@Parcelize
data class AccList(
    val url: String?,
    val id: String?,
) : ViewerPhoto, Parcelable {
    /**
     * 网络资源 url
     */
    override fun url(): String {
        // A null url becomes an empty string.
        return url ?: ""
    }

    override fun videoCover(): String? {
        return null
    }

    override fun id(): Long {
        // Equal url and id pairs give equal ids; the Int hash can still collide.
        return Objects.hash(url, id).toLong()
    }

    /**
     * 1 图片
     * 2 视频
     */
    override fun itemType(): Int {
        return 1
    }
}
