package com.welmenia.media.news.model

import com.google.gson.annotations.SerializedName

/** 直播详情 (video live and graphic live). liveStatus "1" live, "2" replay, "3" not started. */
data class LiveDetailModel(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val coverImg: String? = null,
    val stream: String? = null,
    val liveStatus: String? = null,
    val startTime: String? = null,
    var isAppointment: Boolean = false,
    val isComment: Boolean = true,
    val isMediaGroup: Boolean = false,
    val groupId: String? = null,
    val createUser: String? = null,
    val userName: String? = null,
    val userHeaderImage: String? = null,
    val pageViewsCount: String? = null,
    val picWordTopImage: String? = null,
    val text: String? = null,
    val releaseTime: String? = null,
    val pictures: List<String> = emptyList(),
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImageUrl: String? = null,
    val shareDescription: String? = null,
    /** a graphic (picture and text) live rather than a video one */
    @SerializedName("isGraphic") val graphic: Boolean = false,
) {
    fun isGraphic(): Boolean = graphic
}
