package com.welmenia.media.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

object AppMarketUtils {

    /**
     * Opens the app's page in an installed market; nothing happens when no market is installed.
     */
    fun gotoMarket(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
