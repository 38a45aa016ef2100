/*
 * Sends usage statistics to StatisticsMainInit through one lazily created singleton, and only
 * while isTrackerPrepared() holds, which is checked again on every report. Callers run
 * trackerInit() to set up the SDK and initTracker() to hook activity and fragment lifecycles for
 * page-visit reports; registerAppLifeCycle() ties foreground and background changes to appStart
 * and appStop. The other methods report user actions such as collect, comment, share, like, video
 * play, search and tip-off, each tagged with the saved phone number. TV and live playback are
 * reported by repeating heartbeat subscriptions kept in two maps keyed by channel or source id,
 * which trackerStop* and release() dispose.
 */
package com.welmenia.media.style.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.example.sdk.statisticssdk.StatisticsMainInit
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.utils.AnnotationUtils
import com.welmenia.media.utils.Heartbeat
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Desc     : Tracker2Manager说明
 *            使用此Manager先调用initTracker()，然后其余方法按需调用
 *            注意：以下所有方法均已校验Tracker是否准备就绪，如不想校验，请自行封装
 */
@Deprecated("")
class Tracker2Manager private constructor() {
    /**
     * TV heartbeat subscriptions keyed by channelId, at most one live entry per id; entries stay
     * in the map after trackerStopTV disposes them and are only removed by release().
     */
    private val mTvDisposables: MutableMap<String, Disposable> = mutableMapOf()
    /**
     * Live-stream heartbeat subscriptions keyed by sourceId, kept the same way as mTvDisposables
     * and emptied only by release().
     */
    private val mLiveDisposables: MutableMap<String, Disposable> = mutableMapOf()

    /**
     * [isTrackerPrepared]:Tracker是否准备好了
     */
    private fun isTrackerPrepared(): Boolean {
        // All three conditions must hold: a non-empty tracker code, the user's agreement flag and
        // the old-track switch; because it is read on each call, changing any of them turns
        // reporting on or off from the next call without re-initialising.
        return (ManifestUtils.getTrackerCode().isNotEmpty()
                && MMKVAppSettings.isAgreement
                && GlobalConfig.getInstance().isOldTrackEnable)
    }

    /**
     * [initTracker] 初始化数据追踪
     */
    fun initTracker() {
        // Readiness is checked only at this moment, so if it is false here no lifecycle callbacks
        // are added and later page visits are never reported; each successful call adds another
        // pair of callbacks, so calling it twice sends every visit twice.
        if (isTrackerPrepared()) {
            //页面访问
            trackerActivity()
            loadPageDependentActivity()
        }
    }

    /**
     * Stops every running TV and live heartbeat and forgets them; the lifecycle callbacks added by
     * initTracker() and registerAppLifeCycle() are not touched.
     */
    fun release() {
        mTvDisposables.values.forEach { it.dispose() }
        mLiveDisposables.values.forEach { it.dispose() }
        mTvDisposables.clear()
        mLiveDisposables.clear()
    }

    /**
     * [trackerInit]:SDK初始化
     *
     */
    fun trackerInit() {
        if (isTrackerPrepared()) {
            // The fourth SDKInit argument is always passed as an empty string.
            val areaCode = ManifestUtils.getTrackerCode()
            val appVersionName = AppUtils.getAppVersionName()
            // Converted to the "1" / "0" / "" codes described at getNetworkType().
            val networkType = getNetworkType()
            val guid = DeviceUtils.getUniqueDeviceId()
            StatisticsMainInit.SDKInit(areaCode, guid, appVersionName, "", networkType)
        }
    }

    /**
     * [trackerForeground]:程序运行到前台
     *
     */
    fun trackerForeground() {
        trackerStart()
    }

    /**
     * [registerAppLifeCycle]:程序生命周期回调
     *
     */
    fun registerAppLifeCycle() {
        // Each call adds another listener, so calling it more than once reports every foreground
        // and background change more than once.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                trackerForeground()
            }

            override fun onBackground(activity: Activity) {
                trackerStop()
            }
        })
    }

    /**
     * [trackerStart]: APP启动
     *
     */
    private fun trackerStart() {
        if (isTrackerPrepared()) {
            // appStart is reported with the manifest channel name and an empty extra string; its
            // result is only logged.
            val channelName = ManifestUtils.getChannelName()
            val extra = ""
            val appStart = StatisticsMainInit.appStart(channelName, extra)
            LogUtils.eTag(TAG, "appStart $appStart channelName=$channelName")
        }
    }

    /**
     * [trackerStop]: APP结束
     *
     */
    private fun trackerStop() {
        if (isTrackerPrepared()) {
            // Reached from onBackground; it does not stop TV or live heartbeats, which keep
            // ticking until trackerStop* or release() is called.
            val appStop = StatisticsMainInit.appStop()
            LogUtils.eTag(TAG, "appStop $appStop")
        }
    }

    /**
     * [trackerLogin]: APP登录
     *
     */
    fun trackerLogin() {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val appLogin = StatisticsMainInit.appLogin(phoneNumber)
            LogUtils.eTag(TAG, "appLogin $appLogin")
        }
    }

    /**
     * [trackerCollect]: 收藏
     *
     * @param sourceId 新闻ID
     * @param sourceName 新闻名称
     */
    fun trackerCollect(sourceId: String, sourceName: String) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val newsId = sourceId
            val newsName = sourceName
            // The collect type is fixed at "0" whatever the caller wants.
            val collectType = "0"
            val newsInfoCollect = StatisticsMainInit.newsInfoCollect(phoneNumber, newsId, newsName, collectType)
            LogUtils.eTag(TAG, "newsInfoCollect $newsInfoCollect sourceId=$newsId sourceName=$newsName")
        }
    }

    /**
     * [trackerComment]: 评论上报
     *
     * @param sourceId
     * @param sourceName
     * @param content
     */
    fun trackerComment(sourceId: String, sourceName: String, content: String) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val newsId = sourceId
            val newsName = sourceName
            val commentContent = content
            val commentaryLog = StatisticsMainInit.commentaryLog(phoneNumber, newsId, newsName, commentContent)
            LogUtils.eTag(TAG, "commentaryLog $commentaryLog sourceId=$newsId sourceName=$newsName content=$commentContent")
        }
    }

    /**
     * [trackerShare]: 分享上报
     *
     * @param sourceId
     * @param sourceName
     * @param channelId
     */
    fun trackerShare(sourceId: String, sourceName: String, channelId: Int) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val newsId = sourceId
            val newsName = sourceName
            // channelId is forwarded unchanged; ShareType below defines the 0 to 3 codes that
            // getTrackShareTypeV1 produces from a platform name.
            val channelId1: Int = channelId

            val shareLog = StatisticsMainInit.shareLog(phoneNumber, newsId, newsName, channelId1)
            LogUtils.eTag(TAG, "shareLog $shareLog sourceId=$newsId sourceName=$newsName channelId=$channelId1")
        }
    }

    /**
     * [trackerLike]: 点赞上报
     *
     * @param sourceId 新闻ID
     * @param sourceName 新闻名称
     * @param isLike 点赞或取消
     */
    fun trackerLike(sourceId: String, sourceName: String, isLike: Boolean) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val newsId = sourceId
            val newsName = sourceName
            // Maps the flag to the SDK's operation codes: true gives 1, false gives 2.
            val operationType = if (isLike) 1 else 2
            val thumbsUpLog = StatisticsMainInit.thumbsUpLog(phoneNumber, newsId, newsName, operationType)
            LogUtils.eTag(TAG, "thumbsUpLog $thumbsUpLog sourceId=$newsId sourceName=$newsName operationType=$operationType")
        }
    }

    /**
     * [trackerVideoPlayer]: 视频播放上报
     *
     * @param sourceId 新闻ID
     * @param sourceName 新闻名称
     * @param duration 视频时长
     * @param isComplete 是否完成
     */
    fun trackerVideoPlayer(sourceId: String, sourceName: String, duration: Int, isComplete: Boolean) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val newsId = sourceId
            val newsName = sourceName
            val playDuration = duration
            // Completion is sent as 1 or 0 rather than a Boolean.
            val completed = if (isComplete) 1 else 0

            val newsVideoPlay = StatisticsMainInit.newsVideoPlay(phoneNumber, newsId, newsName, playDuration, completed)
            LogUtils.eTag(TAG, "newsVideoPlay $newsVideoPlay sourceId=$newsId sourceName=$newsName duration=$playDuration completed=$completed")
        }
    }

    /**
     * [trackerSearch]: 搜索上报
     *
     * @param searchKey 搜索关键字
     */
    fun trackerSearch(searchKey: String) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val keyword: String = searchKey
            val searchLog = StatisticsMainInit.searchLog(phoneNumber, keyword)
            LogUtils.eTag(TAG, "searchLog $searchLog searchKey=$keyword")
        }
    }

    /**
     * [trackerStartTV]: 电视直播播放上报
     *
     * @param channelId 频道ID
     * @param channelName 频道名称
     */
    fun trackerStartTV(channelId: String, channelName: String) {
        // The public entry point always uses the HEARTBEAT_60 heartbeat.
        trackerStartTV(channelId, channelName, Heartbeat.HEARTBEAT_60)
    }

    /**
     * [trackerStartTV]:电视直播播放启动监听
     *
     * @param heartbeat
     * @param channelId channelId
     * @param channelName channelName
     */
    private fun trackerStartTV(channelId: String, channelName: String, heartbeat: Heartbeat) {
        if (isTrackerPrepared()) {
            // The previous subscription for this channel is looked up before the new one is
            // created, so it can be disposed when it is replaced below.
            val disposable = mTvDisposables[channelId]

            val len = heartbeat.second
            // Initial delay 0 sends the first tvPlay report at once, then one report every
            // heartbeat.second seconds; each report is handled on the main thread, and the phone
            // number is read again on each tick.
            val newDisposable = Flowable.interval(0, len, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val phoneNumber = UserSaved.getPhone()
                        val id = channelId
                        val name = channelName
                        val hbLen = len.toInt()
                        val tvPlay = StatisticsMainInit.tvPlay(phoneNumber, id, name, hbLen)
                        LogUtils.eTag(TAG, "tvPlay $tvPlay channelId=$id channelName=$name hbLen=$len")
                    }

            // Disposing the old subscription before overwriting the entry stops two heartbeats
            // running for one channel, which would happen if the reference were simply lost; if
            // the old one is already disposed, trackerStopTV leaves it alone.
            if (disposable == null) {
                mTvDisposables[channelId] = newDisposable
            } else {
                trackerStopTV(channelId)
                mTvDisposables[channelId] = newDisposable
            }
        }
    }

    /**
     * [trackerStopTV]:电视直播播放关闭监听
     *
     * @param channelId channelId
     */
    fun trackerStopTV(channelId: String) {
        // Does not check isTrackerPrepared(), so a heartbeat can always be stopped even after
        // reporting has been turned off.
        val disposable = mTvDisposables[channelId]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * [trackerStartLive]: 直播播放上报
     *
     * @param sourceId 新闻ID
     * @param sourceName 新闻名称
     */
    fun trackerStartLive(sourceId: String, sourceName: String) {
        // Like the TV variant, always uses the HEARTBEAT_60 heartbeat.
        trackerStartLive(sourceId, sourceName, Heartbeat.HEARTBEAT_60)
    }

    /**
     * [trackerStartLive]:直播播放启动监听
     *
     * @param heartbeat 心跳
     * @param sourceId 新闻ID
     * @param sourceName 新闻名称
     */
    private fun trackerStartLive(sourceId: String, sourceName: String, heartbeat: Heartbeat) {
        if (isTrackerPrepared()) {
            val disposable = mLiveDisposables[sourceId]

            val len = heartbeat.second
            // Same scheme as the TV heartbeat: an immediate livePlay report, then one every
            // heartbeat.second seconds on the main thread, for as long as the subscription is not
            // disposed.
            val newDisposable = Flowable.interval(0, len, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val phoneNumber = UserSaved.getPhone()
                        val id = sourceId
                        val name = sourceName
                        val hbLen = len.toInt()
                        val livePlay = StatisticsMainInit.livePlay(phoneNumber, id, name, hbLen)
                        LogUtils.eTag(TAG, "livePlay $livePlay sourceId=$id sourceName=$name hbLen=$len")
                    }

            // Replacing an entry first disposes the old subscription, so one sourceId never has
            // two heartbeats.
            if (disposable == null) {
                mLiveDisposables[sourceId] = newDisposable
            } else {
                trackerStopLive(sourceId)
                mLiveDisposables[sourceId] = newDisposable
            }
        }
    }

    /**
     * [trackerStopLive]:直播播放关闭监听
     *
     * @param sourceId 新闻ID
     */
    fun trackerStopLive(sourceId: String) {
        // Disposes without removing the entry; a later trackerStartLive for the same id then goes
        // through the replace branch.
        val disposable = mLiveDisposables[sourceId]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * [trackerReport]: 爆料上报
     *
     * @param sourceId 新闻ID
     * @param sourceContent 爆料内容
     */
    fun trackerReport(sourceId: String, sourceContent: String) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            val newsId: String = sourceId
            val content: String = sourceContent
            val reportLog = StatisticsMainInit.reportLog(phoneNumber, newsId, content)
            LogUtils.eTag(TAG, "reportLog $reportLog sourceId=$newsId sourceContent=$content")
        }
    }

    /**
     * [trackerActivity]: Activity 生命周期回调
     *
     */
    private fun trackerActivity() {
        // Only activities whose class carries DetailsWhitelist are reported: action 0 on create
        // and 1 on destroy, with the intent's jumpTag included.
        val activityLifecycleCallbacks = object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)

                // The annotation check runs on every created activity; activities without the
                // annotation are ignored by this callback.
                if (AnnotationUtils.isAnnotationPresent(activity.javaClass.annotations,
                                DetailsWhitelist::class.java)) {
                    trackerActivityVisit(activity, 0)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                if (AnnotationUtils.isAnnotationPresent(activity.javaClass.annotations,
                                DetailsWhitelist::class.java)) {
                    trackerActivityVisit(activity, 1)
                }
            }
        }

        ActivityUtils.addActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * [trackerActivityVisit]:页面访问上报
     *
     * @param activity
     * @param action 0:打开, 1:关闭
     */
    private fun trackerActivityVisit(activity: Activity, action: Int) {
        if (isTrackerPrepared()) {
            // Missing extras become empty strings so the SDK never receives null.
            val sourceId = activity.intent.getStringExtra("jumpId").orEmpty()
            val sourceName: String = getActivityTitle(activity).orEmpty()
            val sourceTag: String = activity.intent.getStringExtra("jumpTag").orEmpty()
            val userPhone: String = UserSaved.getPhone()
            // A visit is reported only if there is an id or a name. For example, with no jumpId
            // and no jumpTitle the name falls back to getActivityTitle's launcher string or window
            // title, so a report can still go out with an empty id.
            if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
                val newsInfoVisit = StatisticsMainInit.newsInfoVisit(userPhone, sourceId, sourceName, sourceTag, action.toString())
                LogUtils.eTag(TAG, "newsInfoVisit $newsInfoVisit sourceId=$sourceId sourceName=$sourceName sourceTag=$sourceTag action=$action")
            }
        }
    }

    /**
     * [loadPageDependentActivity]:页面访问上报
     *
     */
    private fun loadPageDependentActivity() {
        // Adds a second activity callback for PageTypeWhitelist pages; an activity carrying both
        // annotations sends two newsInfoVisit reports per event, one with jumpTag from
        // trackerActivity and one with an empty tag.
        val activityLifecycleCallbacks = object : Utils.ActivityLifecycleCallbacks() {

            // Weak keys let a destroyed activity and its entry be collected without this map
            // holding them; the map is written but never read.
            private val listenerMap: MutableMap<Context, FragmentLifecycleListener> = WeakHashMap()
            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)

                // Fragment callbacks are registered for every FragmentActivity before the
                // whitelist check, so whitelisted fragments are tracked even inside activities
                // that are not whitelisted.
                registerFragmentLifecycleListener(activity)

                if (AnnotationUtils.isAnnotationPresent(activity.javaClass.annotations,
                                PageTypeWhitelist::class.java)) {
                    trackerPageVisit(activity, 0)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                if (AnnotationUtils.isAnnotationPresent(activity.javaClass.annotations,
                                PageTypeWhitelist::class.java)) {
                    trackerPageVisit(activity, 1)
                }
            }

            private fun registerFragmentLifecycleListener(activity: Activity) {
                // Activities that are not FragmentActivity have no support fragment manager, so
                // their fragments are not tracked.
                if (activity is FragmentActivity) {
                    val fm = activity.supportFragmentManager
                    val listener = FragmentLifecycleListener()
                    listenerMap[activity] = listener

                    // 注册FragmentLifecycleCallbacks，参数 `true `表示 `FragmentActivity` 内部子 `Fragment `的生命周期也将被监听
                    fm.registerFragmentLifecycleCallbacks(listener, true)
                }
            }
        }
        ActivityUtils.addActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * Reports fragments on resume and pause rather than create and destroy, so one whitelisted
     * fragment can send many open (0) and close (1) pairs, for example each time it is paused and
     * shown again.
     */
    private inner class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)

            if (AnnotationUtils.isAnnotationPresent(f.javaClass.annotations,
                            PageTypeWhitelist::class.java)) {
                trackerPageVisit(f, 0)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            if (AnnotationUtils.isAnnotationPresent(f.javaClass.annotations,
                            PageTypeWhitelist::class.java)) {
                trackerPageVisit(f, 1)
            }
        }
    }

    /**
     * [trackerPageVisit]:页面访问上报
     *
     * @param activity
     * @param action 0:打开, 1:关闭
     */
    private fun trackerPageVisit(activity: Activity, action: Int) {
        // Activity pages take the id from the intent and the name from getActivityTitle, and are
        // sent without a tag.
        val sourceId = activity.intent.getStringExtra("jumpId").orEmpty()
        val sourceName: String = getActivityTitle(activity)
        trackerPageVisitEvent(sourceId, sourceName, action)
    }

    /**
     * [trackerPageVisit]:页面访问上报
     *
     * @param fragment
     * @param action 0:打开, 1:关闭
     */
    private fun trackerPageVisit(fragment: Fragment, action: Int) {
        // Fragments read jumpId and jumpTitle from their arguments; a fragment with no arguments
        // gives two empty strings and is then skipped by trackerPageVisitEvent.
        val sourceId = fragment.arguments?.getString("jumpId").orEmpty()
        val sourceName: String = fragment.arguments?.getString("jumpTitle").orEmpty()
        trackerPageVisitEvent(sourceId, sourceName, action)
    }

    /**
     * [trackerPageVisitEvent]:页面访问上报
     *
     * @param sourceId
     * @param sourceName
     * @param action 0:打开, 1:关闭
     */
    fun trackerPageVisitEvent(sourceId: String, sourceName: String, action: Int) {
        // Public so callers can report a page visit directly; the empty-id-and-name guard and the
        // empty tag apply to them as well.
        if (isTrackerPrepared()) {
            val userPhone: String = UserSaved.getPhone()
            if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
                // action is sent as text, so 0 becomes "0".
                val newsInfoVisit = StatisticsMainInit.newsInfoVisit(userPhone, sourceId, sourceName, "", action.toString())
                LogUtils.eTag(TAG, "newsInfoVisit $newsInfoVisit sourceId=$sourceId sourceName=$sourceName sourceTag= action=$action")
            }
        }
    }

    /**
     * [getNetworkType] 上报的网络类型
     *
     */
    private fun getNetworkType(): String {
        // WIFI maps to "1", 2G to 5G to "0", and unknown, ethernet, no network and any type not
        // listed keep the empty default.
        var networkType = ""
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_UNKNOWN,
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> {
                networkType = ""
            }
            NetworkUtils.NetworkType.NETWORK_NO -> {
                networkType = ""
            }
            NetworkUtils.NetworkType.NETWORK_WIFI -> {
                networkType = "1"
            }
            NetworkUtils.NetworkType.NETWORK_2G,
            NetworkUtils.NetworkType.NETWORK_3G,
            NetworkUtils.NetworkType.NETWORK_4G,
            NetworkUtils.NetworkType.NETWORK_5G -> {
                networkType = "0"
            }
        }
        return networkType
    }

    private fun getActivityTitle(activity: Activity): String {
        // Name precedence: the intent's jumpTitle, then a fixed string resource if this is the
        // launcher activity, then the activity's window title.
        val sourceName: String = activity.intent.getStringExtra("jumpTitle").orEmpty()
        if (sourceName.isNotEmpty()) {
            return sourceName
        } else if (activity.javaClass.name == ActivityUtils.getLauncherActivity()) {
            return StringUtils.getString(R.string.str_title_launch)
        } else {
            return activity.title.toString()
        }
    }
    /**
     * Share codes returned by getTrackShareTypeV1.
     */
    object ShareType {
        const val TYPE_WEIXIN = 0
        const val TYPE_WEIBO = 1
        const val TYPE_QQ = 2
        const val TYPE_UNKNOWN = 3
    }

    companion object {
        private const val TAG = "Tracker2Manager"

        /**
         * Volatile with the second null check inside synchronized gives double-checked locking, so
         * concurrent first calls create only one instance.
         */
        @Volatile
        private var instance: Tracker2Manager? = null
        @JvmStatic
        fun getInstance(): Tracker2Manager {
            return instance ?: synchronized(this) {
                instance ?: Tracker2Manager().also { instance = it }
            }
        }

        /**
         * Maps a share platform NAME to a ShareType code, for example QQ.NAME gives 2 and any name
         * not matched gives TYPE_UNKNOWN (3); callers must have the companion member in scope to
         * use it as a String extension.
         */
        fun String.getTrackShareTypeV1(): Int {
            return when (this) {
                SinaWeibo.NAME -> ShareType.TYPE_WEIBO
                Wechat.NAME -> ShareType.TYPE_WEIXIN
                QQ.NAME -> ShareType.TYPE_QQ
                else -> ShareType.TYPE_UNKNOWN
            }
        }

    }

}
