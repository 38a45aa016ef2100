package com.welmenia.media.model

/** The user's current profile from the server, copied into the stored UserInfo. */
data class UserStatusInfo(
    val account: String? = null,
    val avatar: String? = null,
    val isLive: Boolean? = null,
    val nickName: String? = null,
    val mobile: String? = null,
    val sex_2: String? = null,
    val attribution: String? = null,
)
