package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 导航栏目，children 为二级栏目
 */
@Parcelize
data class Column(
    val title: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
    val jumpContentType: String? = null,
    val children: List<Column>? = null,
) : Parcelable
