package com.welmenia.media.style.api

import android.annotation.SuppressLint
import android.content.Context
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.generateBaseData
import com.welmenia.media.style.base.generateData
import com.welmenia.media.style.model.LikeStatusModel
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.TenantModel
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.utils.UserSaved

/**
 * The interactions every module shares (collect, like, follow, block, read/share counts,
 * comments, protocol, tenant), each over [DefaultApi.service]. Actions that need a user go
 * through [withLogin]; callbacks run on the main thread after a successful answer only.
 */
@SuppressLint("CheckResult")
class DefaultApiRepository private constructor() {

    /**
     * Collects (isCollect false) or cancels the collection (isCollect true); the callback gets the
     * new state.
     */
    fun updateCollectStatus(
        context: Context?,
        jumpId: String?,
        contentTitle: String?,
        collectionType: Int,
        isCollect: Boolean,
        action: (Boolean) -> Unit
    ) = withLogin(context) {
        DefaultApi.service.updateCollectStatus(
            mapOf(
                "contentId" to jumpId,
                "contentTitle" to contentTitle,
                "contentType" to collectionType,
                "status" to if (isCollect) 0 else 1
            )
        ).generateBaseData(true).subscribe({ action(!isCollect) }, ::showError)
    }

    /**
     * Likes (show false) or cancels the like (show true); isRepeat sends a repeated like with
     * virtualLike extra likes. The callback gets the new state and the answer.
     */
    fun updateLikeStatus(
        context: Context?,
        contentId: String,
        sourceName: String,
        contentType: Int,
        show: Boolean,
        isRepeat: Boolean = false,
        virtualLike: Int? = null,
        action: (Boolean, LikeStatusModel?) -> Unit
    ) = withLogin(context) {
        val body = mapOf(
            "contentId" to contentId,
            "sourceName" to sourceName,
            "contentType" to contentType,
            "status" to if (show) 0 else 1,
            "virtualLike" to virtualLike
        )
        val service = DefaultApi.service
        (if (isRepeat) service.repeatLikeStatus(body) else service.updateLikeStatus(body))
            .generateBaseData(true)
            .subscribe({ action(!show, it.data) }, ::showError)
    }

    /**
     * Follows (isFollowed false) or unfollows (isFollowed true); the callback gets the new state.
     */
    fun updateFollowState(
        context: Context?,
        isFollowed: Boolean,
        followId: String,
        action: (Boolean) -> Unit
    ) = withLogin(context) {
        val body = mapOf("relationId" to followId, "type" to RELATION_FOLLOW)
        val service = DefaultApi.service
        (if (isFollowed) service.userRelationRemove(body) else service.userRelationSave(body))
            .generateBaseData(true)
            .subscribe({ action(!isFollowed) }, ::showError)
    }

    fun blockUser(context: Context?, userId: String?, action: () -> Unit) =
        saveRelation(context, userId, RELATION_BLACK, action)

    fun shieldUser(context: Context?, userId: String?, action: () -> Unit) =
        saveRelation(context, userId, RELATION_SHIELD, action)

    private fun saveRelation(context: Context?, userId: String?, type: String, action: () -> Unit) =
        withLogin(context) {
            DefaultApi.service.userRelationSave(mapOf("relationId" to userId, "type" to type))
                .generateBaseData(true)
                .subscribe({ action() }, ::showError)
        }

    fun cancelBlack(id: String?, action: () -> Unit) = removeRelation(id, RELATION_BLACK, action)

    fun cancelShield(id: String?, action: () -> Unit) = removeRelation(id, RELATION_SHIELD, action)

    private fun removeRelation(id: String?, type: String, action: () -> Unit) {
        DefaultApi.service.userRelationRemove(mapOf("relationId" to id, "type" to type))
            .generateBaseData(true)
            .subscribe({ action() }, ::showError)
    }

    /**
     * type 2 is a video. Failures are ignored.
     */
    fun addReadCount(contentId: String?, type: Int = 1) {
        if (contentId.isNullOrEmpty()) return
        DefaultApi.service.addReadCount(mapOf("contentId" to contentId, "contentType" to type))
            .generateBaseData()
            .subscribe({}, {})
    }

    fun addShareCount(contentId: String?) {
        if (contentId.isNullOrEmpty()) return
        DefaultApi.service.addShareCount(mapOf("contentId" to contentId))
            .generateBaseData()
            .subscribe({}, {})
    }

    fun deleteComment(context: Context?, commentId: String?, topId: String?, action: () -> Unit) =
        withLogin(context) {
            DefaultApi.service.deleteComment(mapOf("commentId" to commentId, "topId" to topId))
                .generateBaseData(true)
                .subscribe({ action() }, ::showError)
        }

    /**
     * Adds the points of integralRule; the callback gets the points gained. Only for a logged-in
     * user and when points are enabled.
     */
    fun addIntegralRecord(integralRule: Int, contentId: String?, action: (String?) -> Unit) {
        if (!UserSaved.isLogin() || !GlobalConfig.instance.isShowIntegral()) return
        DefaultApi.service.addIntegralRecord(
            mapOf("integralRule" to integralRule, "contentId" to (contentId ?: ""))
        ).generateData().subscribe({ action(it) }, {})
    }

    fun getProtocol(type: Int, action: (ProtocolModel) -> Unit) {
        DefaultApi.service.getProtocol(mapOf("type" to type.toString()))
            .generateData()
            .subscribe({ action(it) }, ::showError)
    }

    /**
     * The callback gets the first tenant of the area; no tenant, no callback.
     */
    fun getTenantByAreaCode(adCode: String?, action: (TenantModel) -> Unit) {
        if (adCode.isNullOrEmpty()) return
        DefaultApi.service.getTenantByAreaCode(mapOf("areaCode" to adCode))
            .generateData()
            .subscribe({ it.firstOrNull()?.let(action) }, {})
    }

    /**
     * Gets the current user a token of the new tenant; the callback runs on failure too, with null.
     */
    fun silentRegister(newTenant: String, action: (UserInfo?) -> Unit) {
        DefaultApi.service.getNewTenantToken(mapOf("tenant" to newTenant))
            .generateData()
            .subscribe({ action(it) }, { action(null) })
    }

    private fun showError(throwable: Throwable) {
        toast(throwable.message)
    }

    companion object {
        private const val RELATION_BLACK = "1"
        private const val RELATION_SHIELD = "2"
        private const val RELATION_FOLLOW = "3"

        @JvmField
        val instance = DefaultApiRepository()

        @JvmStatic
        fun getInstance(): DefaultApiRepository = instance
    }
}
