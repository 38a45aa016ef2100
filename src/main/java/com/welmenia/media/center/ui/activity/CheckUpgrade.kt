/*
 * Fetches the app upgrade info as a flow for the settings screen. A long toast appears if the
 * request fails or if the result does not flag an Android update. Each result is then handed to
 * the upgrade helper together with this activity.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.center.R
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.utils.UpgradeCompat

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * 检查升级
 */
internal suspend fun SettingsActivity.checkUpgrade() {
    DefaultApi.getAppUpgrade()
        .catch {
            longToast(R.string.str_upgrade_not_check_info.toText())
        }.onEach {
            // Null and false both count as no update flagged, yet the item still continues on to
            // updateProgress.
            if (it.isAndroidToUpdate == null || it.isAndroidToUpdate == false) {
                longToast(R.string.str_upgrade_not_check_info.toText())
            }
        }.filterNotNull()
        .collectLatest {
            UpgradeCompat.getInstance().updateProgress(this, it)
        }
}
