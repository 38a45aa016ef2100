/*
 * Runs the launch-screen ad. startAd first checks for first install, network access and the view
 * model's ad list, and reports failure to the listener if any check fails. Otherwise it reports
 * the ad as shown and fills a timed, non-swipeable banner with the ad items. Each page selection
 * starts a one-second countdown that updates the skip text, and the shared interval field holds
 * the latest one so the skip, click and finish paths can cancel it. The ad ends with loaded when
 * the last page's countdown finishes, closed on a permitted skip, or clicked on the info view.
 */
package com.welmenia.media.main.ui.launcher

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.drake.net.time.Interval
import com.welmenia.media.callback.SimpleOnPageChangeListener
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.main.R
import com.welmenia.media.main.model.AdItem
import com.welmenia.media.main.ui.adapter.AdvertisementAdapter
import com.welmenia.media.main.utils.DownloadAdWorkerUtils
import com.welmenia.media.main.viewmodels.LauncherViewModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.utils.NetworkTools
import com.welmenia.media.widget.FadePageTransformer
import com.youth.banner.Banner
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class SplashAd(
    private val activity: AppCompatActivity,
    private val viewModel: LauncherViewModel,
    private val listener: SplashAdListener,
    private val banner: Banner<*, *>,
    private val skipView: TextView,
    private val jumpAdInfoView: View,
    private val adMarkView: View,
) {
    /**
     * Holds the latest countdown and is overwritten on each page selection, so a cancel only stops
     * the one most recently started.
     */
    private var interval: Interval? = null

    /**
     * 設置啟動圖廣告
     */
    fun startAd() {
        activity.lifecycleScope.launch {
            // Each early exit reports failure and returns without touching the banner or views.
            if (MMKVAppSettings.isInitialInstall) {
                return@launch listener.onSplashAdFailedToLoad()
            }
            if (!NetworkTools.isAvailableAsync()) {
                return@launch listener.onSplashAdFailedToLoad()
            }

            // Only a null model fails here; an empty voList still goes on, with no pages.
            val adModel = viewModel.getAdvertisementList()
            if (adModel == null) {
                return@launch listener.onSplashAdFailedToLoad()
            }

            listener.onSplashAdShown()
            val adItems = adModel.voList ?: emptyList<AdItem>()

            // 圖片下載
            adItems.mapNotNull { it.imageUrl }
                .let { DownloadAdWorkerUtils.enqueue(activity, it) }

            val adapter = AdvertisementAdapter(activity, adItems)
            banner.isAutoLoop(true)
            // Swipes are disabled, so paging follows only the loop timer.
            banner.setUserInputEnabled(false)
            // intervalTime is used as seconds by the countdowns, so it is scaled to milliseconds
            // here, e.g. 3 becomes 3000.
            banner.setLoopTime(adModel.intervalTime() * 1000)
            banner.addPageTransformer(FadePageTransformer())
            (banner as Banner<AdItem, AdvertisementAdapter>).setAdapter(adapter)
            banner.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val adItem = adapter.getData(position)
                    adMarkView.isVisible = adItem.isAdvertisement
                    // Auto loop stops on the last page so the banner does not wrap back to the
                    // first ad.
                    if (position == adModel.lastIndex()) {
                        banner.isAutoLoop(false)
                    }

                    // A new countdown for this page, bound to the activity by life; only its
                    // finish on the last page ends the ad.
                    interval = Interval(1, 1, TimeUnit.SECONDS, adModel.intervalTime())
                        .life(activity)
                        .subscribe { _, seconds ->
                            skipView.text = StringUtils.getString(
                                R.string.main_skip_ad,
                                seconds.toString()
                            )
                        }
                        .finish { _, _ ->
                            // 最後一頁倒計時結束後結束廣告
                            if (position == adModel.lastIndex()) {
                                interval?.cancel()
                                banner.stop()
                                listener.onSplashAdLoaded()
                            }
                        }
                        .start()
                }
            })
            banner.start()
            // Sets the mark for the first page before any page change; getOrNull leaves it hidden
            // when there are no items.
            adMarkView.isVisible = adItems.getOrNull(0)?.isAdvertisement == true
            // Countdown for the first page; with one item, its finish ends the ad, and with more
            // items, later pages start their own countdowns.
            interval = Interval(1, 1, TimeUnit.SECONDS, adModel.intervalTime())
                .life(activity)
                .subscribe { _, seconds ->
                    skipView.text = StringUtils.getString(R.string.main_skip_ad, seconds.toString())
                }
                .finish { _, _ ->
                    // 只有一張廣告時倒計時結束即結束廣告
                    if (adItems.size == 1) {
                        interval?.cancel()
                        banner.stop()
                        listener.onSplashAdLoaded()
                    }
                }
                .start()

            skipView.throttleClick {
                // Taps do nothing unless the model allows skipping; the countdown and banner stop
                // before the listener is told.
                if (adModel.isSkipAd()) {
                    interval?.cancel()
                    banner.stop()
                    listener.onSplashAdClosed()
                }
            }

            jumpAdInfoView.throttleClick {
                // Reads the item on the current page before stopping the countdown and paging and
                // reporting the click.
                val adItem = adapter.getRealData(banner.currentItem)
                interval?.cancel()
                banner.stop()
                listener.onSplashAdClicked(adItem)
            }
        }
    }
}
