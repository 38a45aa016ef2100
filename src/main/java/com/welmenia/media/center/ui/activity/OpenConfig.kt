/*
 * Starts the configuration screen from the settings activity through ActivityUtils.
 */
package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.ActivityUtils

/**
 * 配置
 */
internal suspend fun SettingsActivity.openConfig() {
    ActivityUtils.startActivity(ConfigActivity::class.java)
}
