package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 顶部发布菜单项，publishStyle 为发布类型
 */
@Parcelize
data class PublishMenu(
    val name: String? = null,
    val publishStyle: Int = 0,
) : Parcelable
