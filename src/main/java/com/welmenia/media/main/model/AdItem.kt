package com.welmenia.media.main.model

/**
 * 启动页广告的一页：图片 imageUrl，点击按 jumpType/jumpContentType/jumpId/jumpUrl 跳转；
 * isAdvertisement 时显示“广告”标记，advertisementType 2 为视频广告（视频地址 mediaUrl）
 */
data class AdItem(
    val id: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val isAdvertisement: Boolean = false,
    val advertisementType: Int? = null,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
    val mediaUrl: String? = null,
)
