package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 频道分组：componentType 1 电视，2 广播
 */
@Parcelize
data class LiveModel(
    val name: String? = null,
    val componentType: Int = 1,
    val dataList: List<ChannelModel> = emptyList(),
    var isChoose: Boolean = false,
) : Parcelable
