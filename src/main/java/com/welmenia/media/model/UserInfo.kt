package com.welmenia.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as the login endpoints return it; stored whole in MMKVTenantOwner.user_info
 * and edited in place through UserSaved.updateUserInfo.
 */
@Parcelize
data class UserInfo(
    var token: String? = null,
    var refreshToken: String? = null,
    var userId: String? = null,
    var account: String? = null,
    var avatar: String? = null,
    var phone: String? = null,
    var nickName: String? = null,
    var sexDesc: String? = null,
    var attribution: String? = null,
    var isLive: Boolean? = null,
    var thirdPartyInfo: List<ThirdPartyInfo>? = null,
) : Parcelable {

    /** A third-party account (openType "qq", "weixin" or "weibo") and whether it is bound. */
    @Parcelize
    data class ThirdPartyInfo(
        var openType: String? = null,
        var isBindStatus: Boolean = false,
    ) : Parcelable
}
