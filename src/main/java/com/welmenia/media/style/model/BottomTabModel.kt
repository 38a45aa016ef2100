package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 底部导航栏目：jumpContentType 决定页面，subType 为首页栏目类型
 */
@Parcelize
data class BottomTabModel(
    val title: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
    val jumpContentType: String? = null,
    val subType: String? = null,
    val coverUrl: String? = null,
    val coverUrlSelected: String? = null,
    val douyinUrl: String? = null,
    val isStartUp: Boolean = false,
    val isAlwaysSelected: Boolean = false,
    /** Drawn as the raised round tab. */
    val isAmplified: Boolean = false,
    val isTopSearch: Boolean = false,
    val topStyle: Int = 1,
    val customStyle: Int = 0,
    val customEntity: TopNavigationModel? = null,
) : Parcelable
