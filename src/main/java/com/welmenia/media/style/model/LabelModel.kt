package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 热门话题标签
 */
@Parcelize
data class LabelModel(
    val label: String? = null,
    val labelId: String? = null,
) : Parcelable
