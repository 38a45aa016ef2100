/*
 * Handles the result of a Weibo authorization for the settings screen. For a logged-in user it
 * binds the account through the API, with the activity supplying start and completion actions
 * around the request. Each emitted result marks Weibo as bound locally, refreshes the activity's
 * displayed status and records a tracking event. Without a login, it opens a container page and
 * passes the Weibo identity along instead.
 */
package com.welmenia.media.center.ui.activity

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import com.welmenia.media.center.R
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Description：微博账号绑定处理器
 */
internal class ThirdPartyBindHandler(private val activity: SettingsActivity) :
    (Boolean, Platform) -> Unit {
    override fun invoke(result: Boolean, platform: Platform) {
        if (UserSaved.isLogin()) {
            activity.lifecycleScope.launch {
                // The platform's stored user id becomes the openId sent to the server.
                val openId = platform.db.userId
                DefaultApi.bindThirdPartyInfo(openId, "weibo")
                    .onStart(activity.bindStartAction())
                    .onCompletion(activity.bindCompletionAction())
                    .collectLatest {
                        // Local status is updated before checkThirdStatus, so the refreshed screen
                        // shows the account as bound.
                        UserSaved.updateThirdStatus("weibo", true)
                        activity.checkThirdStatus()
                        StatisticsManager.getInstance()
                            .trackerUserUpdate(listOf(AttModel.Weibo(activity.getString(R.string.center_bind))))
                    }
            }
        } else {
            startContainer {
                // The opened page receives fragment_type 2, plus a fragment_data bundle holding
                // the Weibo user id and the open type.
                withInt("fragment_type", 2)
                withBundle(
                    "fragment_data", bundleOf(
                        "openId" to platform.db.userId,
                        "openType" to "weibo",
                    )
                )
            }
        }
    }
}
