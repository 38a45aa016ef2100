/*
 * Starts the tracking and location components only after a privacy consent flag has been stored as
 * true in SPUtils. submitPolicyGrantResult saves the user's answer and, on consent, runs init
 * straight away.
 */
package com.welmenia.media.style.utils.sdk

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.ManifestUtils

object TrackerSDK {

    private const val TAG = "TrackerSDK"

    private const val STATE_KEY = "TrackerSDKPolicyGrant"

    /**
     * 初始化 Tracker
     */
    fun init(application: Application) {
        // The flag defaults to false, so a fresh install logs and skips all initialization until
        // consent is submitted.
        if (SPUtils.getInstance().getBoolean(STATE_KEY, false)) {
            val context = application.applicationContext
            // Location privacy state is updated before any tracker starts, and each manager is
            // initialized and then started, in that order.
            LocationManager.updatePrivacy(context)
            TrackerManager.getInstance().initTracker(application)
            TrackerManager.getInstance().trackerInit(application)
            Tracker2Manager.getInstance().initTracker()
            Tracker2Manager.getInstance().trackerInit()
            StatisticsManager.getInstance().initTracker(application, ManifestUtils.getKJTrackerAppId())
            StatisticsManager.getInstance().registerAppLifeCycle()
        } else {
            LogUtils.eTag(TAG, "用户还未同意隐私 TrackerSDK 未被初始化")
        }
    }

    /**
     * 提交隐私状态
     */
    fun submitPolicyGrantResult(isGranted: Boolean) {
        // Submitting false only stores the flag; components already started are left running.
        SPUtils.getInstance().put(STATE_KEY, isGranted)
        if (isGranted) {
            init(Utils.getApp())
        }
    }
}
