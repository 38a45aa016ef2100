package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 顶部导航的自定义按钮配置
 */
@Parcelize
data class TopNavigationModel(
    val blackIconUrl: String? = null,
    val whiteIconUrl: String? = null,
    val publishMenuList: List<PublishMenu>? = null,
) : Parcelable
