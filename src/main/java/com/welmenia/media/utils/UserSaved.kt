/*
 * Holds the signed-in user's profile, reading and writing it only through MMKVTenantOwner's
 * user_info property. Every getter re-reads that property on each call and falls back to an empty
 * string, null, false or a fixed text when no user or field is stored. Changes go through
 * updateUserInfo, which reads the profile, lets a block edit it and writes it back. Points come
 * from a separate my_integral value, not from the profile.
 */
package com.welmenia.media.utils

import com.welmenia.media.extensions.emptyString
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner

object UserSaved {

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo): Boolean {
        // Assigning the property is the whole save, so this always returns true.
        MMKVTenantOwner.user_info = userInfo
        return true
    }

    /**
     * Read-modify-write: the block edits the stored object, which is then saved back. With no
     * stored user the block never runs and the result is false.
     */
    fun updateUserInfo(block: (t: UserInfo) -> Unit): Boolean {
        return getUserInfo()?.let {
            block(it)
            saveUserInfo(it)
        } ?: false
    }

    @JvmStatic
    fun getUserInfo(): UserInfo? {
        return MMKVTenantOwner.user_info
    }

    @JvmStatic
    fun isLogin(): Boolean {
        // Being logged in means only that a profile is stored. The token is not checked.
        return getUserInfo() != null
    }

    @JvmStatic
    fun getToken(): String {
        // A token "abc" gives "Bearer abc". A null or empty token, or no user, gives
        // emptyString().
        return if (getUserInfo()?.token.isNullOrEmpty()) {
            emptyString()
        } else {
            "Bearer ${getUserInfo()?.token}"
        }
    }

    fun getBaseToken(): String {
        // Same check as getToken, but returns the token without the "Bearer " prefix.
        return if (getUserInfo()?.token.isNullOrEmpty()) {
            emptyString()
        } else {
            getUserInfo()?.token.toString()
        }
    }

    @JvmStatic
    fun getTokenOrNull(): String? {
        // Like getToken, but null replaces the empty result.
        return if (getUserInfo()?.token.isNullOrEmpty()) {
            null
        } else {
            "Bearer ${getUserInfo()?.token}"
        }
    }

    fun getOrginToken(): String? {
        // Raw token with no emptiness check, so it may be an empty string.
        return getUserInfo()?.token
    }

    fun getRefreshToken(): String? {
        return getUserInfo()?.refreshToken
    }

    @JvmStatic
    fun getUserId(): String {
        return getUserInfo()?.userId ?: ""
    }

    @JvmStatic
    fun getUserIdOrNull(): String? {
        return getUserInfo()?.userId
    }

    @JvmStatic
    fun getAvatar(): String {
        return getUserInfo()?.avatar ?: ""
    }

    @JvmStatic
    fun getAvatarOrNull(): String? {
        return getUserInfo()?.avatar
    }

    @JvmStatic
    fun getPhone(): String {
        return getUserInfo()?.phone ?: ""
    }

    @JvmStatic
    fun getPhoneOrNull(): String? {
        return getUserInfo()?.phone
    }

    @JvmStatic
    fun getSex(): String {
        return getUserInfo()?.sexDesc ?: ""
    }

    @JvmStatic
    fun getSexOrNull(): String? {
        return getUserInfo()?.sexDesc
    }

    @JvmStatic
    fun isOpenLive(): Boolean {
        return getUserInfo()?.isLive ?: false
    }

    @JvmStatic
    fun getNickName(): String {
        return getUserInfo()?.nickName ?: ""
    }

    @JvmStatic
    fun getNickNameOrNull(): String? {
        return getUserInfo()?.nickName
    }


    @JvmStatic
    fun getAttribution(): String {
        // Falls back to this fixed text when no user is stored or attribution is null.
        return getUserInfo()?.attribution ?: "未知"
    }

    /** The user's points, as last fetched. */
    @JvmStatic
    fun getIntegral(): Int {
        // Read apart from the profile, so it can be set while isLogin() is false.
        return MMKVTenantOwner.my_integral
    }

    fun isThirdBind(name: String): Boolean {
        val thirdList = getUserInfo()?.thirdPartyInfo
        if (thirdList.isNullOrEmpty()) {
            return false
        }
        val filter = thirdList.filter { name == it.openType }
        if (filter.isEmpty()) {
            return false
        }
        // Only the first entry matching name counts. A missing list or no match gives false.
        return filter[0].isBindStatus
    }

    fun updateThirdStatus(openType: String, status: Boolean):Boolean {
        return updateUserInfo {
            // Matching entries are changed in place and the mapped list is reassigned.
            // updateUserInfo then saves it and returns false when no user is stored.
            it.thirdPartyInfo = it.thirdPartyInfo?.map { third ->
                if (openType == third.openType) {
                    third.isBindStatus = status
                }
                third
            }
        }
    }

    // Kotlin callers read these as properties as well as through the getters above.
    val userId: String @JvmName("userId") get() = getUserId()
    /**
     * Each read calls the getter, so it always reflects the current stored profile.
     */
    val phone: String @JvmName("phone") get() = getPhone()
    val phoneOrNull: String? @JvmName("phoneOrNull") get() = getPhoneOrNull()
    val nickName: String @JvmName("nickName") get() = getNickName()
    val avatar: String @JvmName("avatar") get() = getAvatar()
    val baseToken: String @JvmName("baseToken") get() = getBaseToken()
    val orginToken: String? @JvmName("orginToken") get() = getOrginToken()
    val refreshToken: String? @JvmName("refreshToken") get() = getRefreshToken()
}
