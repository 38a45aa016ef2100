package com.welmenia.media.main.ui.launcher

import com.welmenia.media.main.model.AdItem

/**
 * 启动页广告回调
 */
interface SplashAdListener {
    /** No ad: first install, no network, a failed request or an empty list. */
    fun onSplashAdFailedToLoad()

    /** The ad is on screen. */
    fun onSplashAdShown()

    /** The countdown of the last page ran out. */
    fun onSplashAdLoaded()

    /** The skip button was tapped. */
    fun onSplashAdClosed()

    /** The page on screen was tapped. */
    fun onSplashAdClicked(adItem: AdItem)
}
