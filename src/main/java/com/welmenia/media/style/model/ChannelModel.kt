package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 电视/广播频道
 */
@Parcelize
data class ChannelModel(
    val title: String? = null,
    val jumpId: String? = null,
    val componentType: Int = 1,
    val imgs: List<AccList> = emptyList(),
    val liveStream: String? = null,
    val replay: String? = null,
    var isChoose: Boolean = false,
) : Parcelable
