package com.welmenia.media.style.share

import androidx.annotation.DrawableRes

/**
 * One share or sign-in target: [type] is the ShareSDK platform name ("Wechat", "QQ", ...) or a
 * local action ("Copy", "Download", "Shield", "Black", "Account").
 */
data class SharePlatform(@DrawableRes val iconId: Int, val title: String, val type: String)
