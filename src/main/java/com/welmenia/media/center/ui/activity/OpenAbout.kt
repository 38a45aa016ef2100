/*
 * Starts the about screen from the settings activity through ActivityUtils.
 */
package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.ActivityUtils

/**
 * 关于我们
 */
internal suspend fun SettingsActivity.openAbout() {
    ActivityUtils.startActivity(AboutActivity::class.java)
}
