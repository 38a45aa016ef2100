package com.welmenia.media.style.model

/**
 * 应用升级信息
 */
data class UpgradeModel(
    val version: String? = null,
    val apkUrl: String? = null,
    val content: String? = null,
    val isAndroidToUpdate: Boolean? = null,
    val isForcedUpgrade: Boolean = false,
)
