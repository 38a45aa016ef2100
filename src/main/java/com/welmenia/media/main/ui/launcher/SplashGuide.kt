/*
 * Shows the launcher guide pages until they are marked done. When the guide is not yet marked done
 * and the guide list has entries, it reports the guide as shown and fills a swipeable, non-looping
 * banner. Otherwise it goes straight to onGuideNext.
 */
package com.welmenia.media.main.ui.launcher

import com.welmenia.media.main.ui.adapter.GuideAdapter
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.utils.ResourcesCompat
import com.youth.banner.Banner

internal class SplashGuide(
    private val banner: Banner<*, *>,
    private val listener: GuideListener,
) {
    interface GuideListener {
        fun onGuideNext()
        fun onGuideShown()
    }

    // 启动引导图
    fun start() {
        val guideList = ResourcesCompat.getLauncherGuideList()
        if (!MMKVAppSettings.guideState && guideList.isNotEmpty()) {
            listener.onGuideShown()
            val adapter = GuideAdapter(guideList)
            banner.isAutoLoop(false)
            (banner as Banner<Int, GuideAdapter>).setAdapter(adapter)
            banner.setUserInputEnabled(true)
            // Only a click on the last page counts, and the done flag is stored before
            // onGuideNext.
            banner.setOnBannerListener { _, position ->
                if (position == guideList.lastIndex) {
                    MMKVAppSettings.guideState = true
                    listener.onGuideNext()
                }
            }
        } else {
            listener.onGuideNext()
        }
    }
}
