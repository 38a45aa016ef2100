/*
 * Collects app usage and content-interaction events and forwards them to the Statistics2MainInit
 * SDK and AutoTracker, but only while isTrackerPrepared() holds at the moment of the call.
 * getInstance() hands out one shared manager. initTracker() sets up AutoTracker, two sets of
 * activity lifecycle callbacks and an app-status listener, and trackerInit() starts the statistics
 * SDK. Dwell time of annotated activities and fragments is summed in WeakHashMaps and reported in
 * whole seconds. Page visits are also pushed onto mTrackerPageStack, whose top entry is re-sent as
 * a background visit when the app leaves the foreground. TV and live playback send periodic
 * heartbeats whose subscriptions live in per-id maps that release() disposes.
 */
package com.welmenia.media.style.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.example.sdk2.statisticssdk.Statistics2MainInit
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.callback.OnFragmentVisibleListener
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.utils.AnnotationUtils
import com.welmenia.media.utils.Heartbeat
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.sobey.tmkit.dev.track2.AutoTracker
import com.therouter.router.matchRouteMap
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.EmptyStackException
import java.util.Stack
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * 数据采集管理
 */
@Deprecated("")
class TrackerManager private constructor() {
    companion object {
        private const val TAG = "TrackerManager"

        @Volatile
        private var instance: TrackerManager? = null

        /**
         * 单例
         */
        @JvmStatic
        fun getInstance() =
            instance ?: synchronized(this) {
                // The second null check runs under the lock, so two threads racing past the first
                // check still create only one TrackerManager.
                instance ?: TrackerManager().also { instance = it }
            }

        /**
         * Writes only when AppUtils reports a debug build; in release builds every success and
         * error message from this class is dropped.
         */
        private fun logi(info: String) {
            if (AppUtils.isAppDebug()) Log.i(TAG, info)
        }

        private fun loge(info: String) {
            if (AppUtils.isAppDebug()) Log.e(TAG, info)
        }

        /**
         * Maps the app's content type code to a tracker source-type string from the SourceType
         * codes. Example: 28 gives "3" (TV) and 5 gives "6"; null or any code not listed falls to
         * "4", the same as 1 and 30.
         */
        fun Int?.getTrackerSourceTypeV2(): String = when (this) {
            1, 30 -> "4"

            15 -> "1"

            2 -> "0"
            3 -> "2"
            28 -> "3"
            29 -> "5"

            4 -> "7"
            5, 31 -> "6"
            23 -> "9"

            else -> "4"
        }

        /**
         * Maps a ShareSDK platform name to a ShareType code. WeChat friends and Moments both give
         * TYPE_WEIXIN (0), and null or any other platform gives TYPE_UNKNOWN (3).
         */
        fun String?.getTrackShareTypeV2(): Int = when (this) {
            QQ.NAME -> ShareType.TYPE_QQ
            Wechat.NAME, WechatMoments.NAME -> ShareType.TYPE_WEIXIN
            SinaWeibo.NAME -> ShareType.TYPE_WEIBO
            else -> ShareType.TYPE_UNKNOWN
        }

        /**
         * Maps a content type code to a LiveType code: 3 gives 2, 28 gives 4, 29 gives 3, and
         * every other value gives TYPE_COMMON (1). TYPE_SLOW is never produced here.
         */
        fun Int.getTrackerLiveTypeV2(): Int = when (this) {
            3 -> LiveType.TYPE_INTERACTION
            28 -> LiveType.TYPE_TV
            29 -> LiveType.TYPE_RADIO
            else -> LiveType.TYPE_COMMON
        }
    }

    /**
     * Foreground span in seconds. It is set in the onBackground handler of registerAppLifeCycle()
     * just before trackerStop() reads it, and reset to 0 by trackerForeground().
     */
    private var mInForegroundDuration = 0L
    /**
     * Epoch seconds when the app last came to the foreground; it is set back to 0 once the
     * background report has been sent.
     */
    private var mStartTime = 0L

    private var mTrackerOnAppStatusChangedListener: TrackerOnAppStatusChangedListener? = null
    /**
     * Heartbeat subscriptions keyed by TV channel id. Stopping a channel disposes its subscription
     * but keeps the key; only release() clears the map.
     */
    private val mTvDisposables = mutableMapOf<String, Disposable>()
    private val mLiveDisposables = mutableMapOf<String, Disposable>()
    /**
     * Page visits, with the most recent on top. The background listener reads only the top entry.
     */
    private val mTrackerPageStack: Stack<PageModel> = Stack()

    /**
     * All four conditions are read fresh on each call, so a change to the agreement flag or the
     * config switch affects the next event without calling initTracker() again.
     */
    private fun isTrackerPrepared(): Boolean {
        return ManifestUtils.getTrackerCode().isNotEmpty() && MMKVAppSettings.isAgreement && GlobalConfig.getInstance().isSobeyTrackEnable && ManifestUtils.getTrackerAppId().isNotEmpty()
    }

    /**
     * 数据采集SDK初始化
     */
    fun initTracker(application: Application) {
        // When the conditions fail here, none of the automatic activity, fragment or app-status
        // tracking is registered for this process. The explicit tracker methods still check the
        // conditions on every call.
        if (isTrackerPrepared()) {
            AutoTracker.init(application)
            AutoTracker.getInstance().setAppId(ManifestUtils.getTrackerAppId())
            AutoTracker.enableClickEvent(true)
            // Registered in this order: detail-activity dwell tracking, then page and fragment
            // dwell tracking, then the listener that re-reports the top page on background.
            trackerActivity()
            loadPageDependentActivity()
            registerAppStatusChangedListener()
        }
    }

    /**
     * 注销
     */
    fun release() {
        // Stops every TV and live heartbeat and forgets them. The singleton itself stays in place,
        // so it can be started again.
        mTvDisposables.values.forEach { it.dispose() }
        mTvDisposables.clear()
        mLiveDisposables.values.forEach { it.dispose() }
        mLiveDisposables.clear()
        // Unregisters the same listener object that registerAppStatusChangedListener() stored.
        unregisterAppStatusChangedListener()
        mTrackerPageStack.clear()
    }

    /**
     * Builds one line such as "appStart: channelName=x " and passes it to logi(), so the line
     * appears only in debug builds.
     */
    private fun logger(method: String, map: Map<String, Any>) {
        val sb = StringBuilder()
        sb.append(method).append(": ")
        for (entry in map) {
            sb.append(entry.key).append("=").append(entry.value.toString()).append(" ")
        }
        logi(sb.toString())
    }

    // data report
    /**
     * 初始化
     * @param context: Activity
     */
    fun trackerInit(context: Context) {
        // The network type is resolved once, at this call, and passed both to setNetType and to
        // SDKInit.
        if (isTrackerPrepared()) {
            val areaCode = ManifestUtils.getTrackerCode()
            val appVersion = AppUtils.getAppVersionName()

            val networkType = getNetworkType()
            val channelName = ManifestUtils.getChannelName()

            Statistics2MainInit.setNetType(networkType)
            Statistics2MainInit.SDKInit(context, areaCode, appVersion, networkType, channelName)

            logger(
                "SDKInit",
                mapOf(
                    "areaId" to areaCode,
                    "appVersion" to appVersion,
                    "networkType" to networkType,
                    "channelName" to channelName
                )
            )
        }
    }

    fun trackerForeground() {
        // Stored in whole seconds, the same unit trackerStop() uses for startTime.
        mStartTime = TimeUtils.getNowMills() / 1000
        mInForegroundDuration = 0L
        trackerStart()
    }

    /**
     * initTracker() does not call this, so appStart and appStop reports happen only if callers
     * invoke it. Each call registers another anonymous listener.
     */
    fun registerAppLifeCycle() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                trackerForeground()
            }

            override fun onBackground(activity: Activity?) {
                // Must run before trackerStop(), which reads the value. Example: foreground at
                // 1_000 s and background at 1_090 s gives 90; mStartTime is cleared only after the
                // report.
                mInForegroundDuration = TimeUtils.getNowMills() / 1000 - mStartTime
                trackerStop()
                mStartTime = 0L
            }
        })
    }

    /**
     * App 启动
     */
    private fun trackerStart() {
        if (isTrackerPrepared()) {
            val channelName = ManifestUtils.getChannelName()

            if (Statistics2MainInit.appStart(channelName)) {
                logger("appStart", mapOf("channelName" to channelName))
            } else loge("AppStart error")
        }
    }

    /**
     * App 停止 (上报退出App使用时长，开始时间等。回到前台时重置实际时长和开始时间。)
     */
    private fun trackerStop() {
        if (isTrackerPrepared()) {
            val currentTime = TimeUtils.getNowMills() / 1000
            // Clamps the start time so it never lies after the current time; a start time of 0 (no
            // foreground seen) is sent as 0.
            val startTime = mStartTime.coerceAtMost(currentTime)
            if (Statistics2MainInit.appStop(
                    startTime.toInt(),
                    mInForegroundDuration.toInt()
                )
            ) logger(
                "appStop",
                mapOf("startTime" to startTime.toString(), "timeLength" to mInForegroundDuration)
            )
            else loge("AppStop error")
        }
    }

    /**
     * 用户登录上报数据
     */
    fun trackerLogin() {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            // Login and logout share appLogin; operateType 1 marks login and 2 marks logout in
            // trackerLogout().
            val operateType = 1

            if (Statistics2MainInit.appLogin(phoneNumber, operateType)) logger(
                "appLogin",
                mapOf("phoneNumber" to phoneNumber, "operateType" to operateType)
            )
            else loge("AppLogin error")

            // After the login event, the stored profile is also passed to AutoTracker.
            trackerUser()
        }
    }

    private fun trackerUser() {
        if (isTrackerPrepared()) {
            val userInfo = UserSaved.getUserInfo()
            // If no user info is stored, AutoTracker's user is left unchanged.
            userInfo?.apply {
                AutoTracker.getInstance().setUser(
                    com.sobey.tmkit.dev.track2.model.UserInfo().also {
                        it.userCode = this.userId
                        it.userName = this.nickName
                        it.realName = this.nickName
                        it.mobile = this.phone
                        it.headPic = PathUtils.absolutePath(this.avatar)
                        it.origin = ""
                        // Gives 1 only when sexDesc equals "男"; any other value, including null,
                        // gives 2.
                        it.sex =
                            if (this.sexDesc == "男") 1 else 2
                    }
                )
            }
        }
    }

    /**
     * 用户退出上报数据(登录和退出放在一个借口，以区分是登入还是登出)
     */
    fun trackerLogout() {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            // Same SDK call as login; the value 2 is what marks this event as a logout.
            val operateType = 2

            if (Statistics2MainInit.appLogin(phoneNumber, operateType)) logger(
                "appLogin",
                mapOf("phoneNumber" to phoneNumber, "operateType" to operateType)
            )
            else loge("AppLogout error")
        }
    }

    /**
     * 数据收藏日志上报
     * @param sourceId: 收藏数据id(资讯id)
     * @param sourceName: 收藏数据名称(资讯名称)
     * @param sourceType: 收藏数据类型(0：视频，1：话题，2：直播，3：电视直播  4：新闻 5：广播 6：报料 7：申请 8：商城 9:头条)
     * @param isCollect: 操作类型 (true 收藏，false 取消收藏)
     */
    fun trackerCollect(
        sourceId: String,
        sourceName: String,
        sourceType: String,
        isCollect: Boolean
    ) {
        if (isTrackerPrepared()) {
            // The phone number is read on each event, so the current login state goes with every
            // report.
            val phoneNumber = UserSaved.getPhone()

            if (Statistics2MainInit.newsInfoCollect(
                    phoneNumber,
                    sourceId,
                    sourceName,
                    sourceType,
                    isCollect
                )
            ) logger(
                "newsInfoCollect", mapOf(
                    "phoneNumber" to phoneNumber,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "operationType" to isCollect
                )
            )
            else loge("CollectLog error")
        }

    }

    /**
     * 评论日志上报
     * @param sourceId: 评论源id (资讯id)
     * @param sourceName: 评论名称 (资讯名称)
     * @param content: 评论内容 (资讯内容)
     * @param sourceType: 收藏数据类型(0：视频，1：话题，2：直播，3：电视直播  4：新闻 5：广播 6：报料 7：申请 8：商城 9:头条)
     */
    fun trackerComment(
        sourceId: String,
        sourceName: String,
        content: String,
        sourceType: String
    ) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()

            if (Statistics2MainInit.commentaryLog(
                    phoneNumber,
                    sourceId,
                    sourceName,
                    content,
                    sourceType
                )
            ) logger(
                "commentaryLog", mapOf(
                    "phoneNumber" to phoneNumber,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "discussContent" to content,
                )
            )
            else loge("CommentLog error")
        }
    }

    /**
     * 分享日志接口上报
     * @param sourceId: 分享源id (资讯id)
     * @param sourceName: 分享名称 (资讯名称)
     * @param channelId: 分享渠道(0：微信，1：微博，2：QQ，3：未知)
     * @param sourceType: 收藏数据类型(0：视频，1：话题，2：直播，3：电视直播  4：新闻 5：广播 6：报料 7：申请 8：商城 9:头条)
     */
    fun trackerShare(sourceId: String, sourceName: String, channelId: Int, sourceType: String) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()

            if (Statistics2MainInit.shareLog(
                    phoneNumber,
                    sourceId,
                    sourceName,
                    channelId,
                    sourceType
                )
            ) logger(
                "shareLog", mapOf(
                    "phoneNumber" to phoneNumber,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "channelId" to channelId,
                )
            )
            else loge("ShareLog error")
        }
    }

    /**
     * 点赞日志接口上报
     * @param sourceId: 点赞源id(资讯id)
     * @param sourceName: 点赞名称(资讯名称)
     * @param isLike: 操作类型 (true 点赞，false 取消点赞)
     * @param sourceType: 收藏数据类型(0：视频，1：话题，2：直播，3：电视直播  4：新闻 5：广播 6：报料 7：申请 8：商城 9:头条)
     */
    fun trackerLike(
        sourceId: String,
        sourceName: String,
        isLike: Boolean,
        sourceType: String
    ) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            // The SDK takes a number rather than a flag: a like gives 1 and an unlike gives 2.
            val operationType = if (isLike) 1 else 2

            if (Statistics2MainInit.thumbsUpLog(
                    phoneNumber,
                    sourceId,
                    sourceName,
                    operationType,
                    sourceType
                )
            ) logger(
                "thumbsUpLog", mapOf(
                    "phoneNumber" to phoneNumber,
                    "sourceId" to sourceId,
                    "sourceName" to sourceName,
                    "sourceType" to sourceType,
                    "operationType" to operationType,
                )
            )
            else loge("LikeLog error")
        }
    }

    /**
     * 视频播放上报数据
     * @param sourceId:  视频ID
     * @param sourceName: 视频名称
     * @param duration: 播放时长
     * @param isComplete:  播放是否完成
     */
    fun trackerVideoPlayer(
        sourceId: String,
        sourceName: String,
        duration: Int,
        isComplete: Boolean
    ) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()

            if (Statistics2MainInit.newsVideoPlay(
                    phoneNumber,
                    sourceId,
                    sourceName,
                    duration,
                    isComplete
                )
            ) {
                logger(
                    "newsVideoPlay", mapOf(
                        "phoneNumber" to phoneNumber,
                        "sourceId" to sourceId,
                        "sourceName" to sourceName,
                        "completed" to isComplete
                    )
                )
            } else loge("VideoPlayLog error")
        }
    }

    /**
     * 搜索日志学习
     * @param searchKey: 搜素关键字
     */
    fun trackerSearch(searchKey: String) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()

            if (Statistics2MainInit.searchLog(phoneNumber, searchKey)) logger(
                "searchLog", mapOf("phoneNumber" to phoneNumber, "searchKey" to searchKey)
            )
            else loge("SearchLog error")
        }
    }

    /**
     * 电视播放日志上报
     * @param channelId: 频道id
     * @param channelName: 频道名称
     * @param contentType: 内容类型，转换为直播类型(1：普通直播，2：互动直播, 3：广播  4：电视直播)
     */
    fun trackerStartTV(channelId: String, channelName: String, contentType: Int) {
        // Public entry that picks the HEARTBEAT_60 interval and converts the app content type with
        // getTrackerLiveTypeV2(), for example 28 becomes LiveType.TYPE_TV.
        trackerStartTV(
            channelId,
            channelName,
            Heartbeat.HEARTBEAT_60,
            contentType.getTrackerLiveTypeV2()
        )
    }

    private fun trackerStartTV(
        channelId: String,
        channelName: String,
        heartbeat: Heartbeat,
        liveType: Int
    ) {
        if (isTrackerPrepared()) {
            // The earlier subscription for this channel is looked up before the new one is
            // created, so it can be stopped afterwards.
            val dispose = mTvDisposables[channelId]
            // Emits at once (initial delay 0) and then every heartbeat.second seconds. Each tick
            // runs on the main thread and sends one tvPlay with the heartbeat length as hbLen. The
            // subscription starts ticking as soon as subscribe returns.
            val disposable =
                Flowable.interval(0L, heartbeat.second, TimeUnit.SECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe {
                    // The phone number is read on each tick, so a login or logout during playback
                    // shows up in the next heartbeat.
                    val phoneNumber = UserSaved.getPhone()

                    if (Statistics2MainInit.tvPlay(
                            phoneNumber,
                            channelId,
                            channelName,
                            heartbeat.second.toInt(),
                            liveType
                        )
                    ) logger(
                        "tvPlay",
                        mapOf(
                            "phoneNumber" to phoneNumber,
                            "channelId" to channelId,
                            "channelName" to channelName,
                            "hbLen" to heartbeat.second,
                            "liveType" to liveType,
                        )
                    )
                    else loge("TvPlayLog error")
                }

            // When a key already exists, even for a disposed subscription, the old one is stopped
            // before being replaced. Example: starting channel "c1" twice disposes the first
            // heartbeat and keeps only the second.
            if (dispose == null) {
                mTvDisposables[channelId] = disposable
            } else {
                trackerStopTV(channelId)
                mTvDisposables[channelId] = disposable
            }
        }
    }

    /**
     * 停止电视日志心跳
     * @param channelId: 频道id
     */
    fun trackerStopTV(channelId: String) {
        // Disposes the subscription but leaves the key in the map; a later start replaces the
        // entry, and release() removes it.
        val dispose = mTvDisposables[channelId]

        // Calling this again for the same channel, or for a channel that was never started, does
        // nothing.
        if (dispose != null && !dispose.isDisposed) {
            dispose.dispose()
            logi("tvPlay: remove channel id $channelId")
        }
    }

    /**
     * 直播播放日志上报
     * @param sourceId: 直播id
     * @param sourceName: 直播名称
     * @param contentType: 内容类型，转换为直播类型(1：普通直播，2：互动直播, 3：广播  4：电视直播)
     */
    fun trackerStartLive(sourceId: String, sourceName: String, contentType: Int) {
        // Same as the TV path but reports through livePlay, with the subscriptions keyed by the
        // live source id.
        trackerStartLive(
            sourceId,
            sourceName,
            Heartbeat.HEARTBEAT_60,
            contentType.getTrackerLiveTypeV2()
        )
    }

    private fun trackerStartLive(
        sourceId: String,
        sourceName: String,
        heartbeat: Heartbeat,
        liveType: Int
    ) {
        if (isTrackerPrepared()) {
            // The earlier live subscription for this source id is looked up first, so it can be
            // stopped once the new one exists.
            val dispose = mLiveDisposables[sourceId]
            // Emits at once and then every heartbeat.second seconds on the main thread, sending
            // one livePlay per tick.
            val disposable =
                Flowable.interval(0L, heartbeat.second, TimeUnit.SECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe {
                    val phoneNumber = UserSaved.getPhone()

                    if (Statistics2MainInit.livePlay(
                            phoneNumber,
                            sourceId,
                            sourceName,
                            heartbeat.second.toInt(),
                            liveType
                        )
                    ) logger(
                        "tvPlay",
                        mapOf(
                            "phoneNumber" to phoneNumber,
                            "sourceId" to sourceId,
                            "sourceName" to sourceName,
                            "hbLen" to heartbeat.second,
                            "liveType" to liveType,
                        )
                    )
                    else loge("LivePlayLog error")
                }

            // Keeps at most one live heartbeat per source id: an earlier subscription is disposed
            // before the new one is stored.
            if (dispose == null) {
                mLiveDisposables[sourceId] = disposable
            } else {
                trackerStopLive(sourceId)
                mLiveDisposables[sourceId] = disposable
            }
        }
    }

    /**
     * 停止直播日志上报
     * @param sourceId: 直播id
     */
    fun trackerStopLive(sourceId: String) {
        // Disposes without removing the key, just like trackerStopTV().
        val dispose = mLiveDisposables[sourceId]

        if (dispose != null && !dispose.isDisposed) {
            dispose.dispose()
            logi("livePlay: remove live id $sourceId")
        }
    }

    /**
     *  报料日志上报
     * @param sourceId: 报料id
     * @param sourceContent: 报料内容
     * @param blTitle: 报料标题
     */
    fun trackerReport(sourceId: String, sourceContent: String, blTitle: String?) {
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()

            // blTitle may be null; it is passed to the SDK as it is, and the log shows an empty
            // string instead.
            if (Statistics2MainInit.reportLog(phoneNumber, sourceId, sourceContent, blTitle)) logger(
                "tvPlay", mapOf(
                    "phoneNumber" to phoneNumber,
                    "sourceId" to sourceId,
                    "sourceContent" to sourceContent,
                    "blTitle" to (blTitle ?: "")
                )
            )
            else loge("ReportLog error")
        }
    }

    /**
     * Measures how long each activity annotated with DetailsWhitelist stays in the resumed state
     * and reports the total once, when the activity is destroyed. The maps are keyed weakly by
     * activity, so they do not keep destroyed activities in memory.
     */
    private fun trackerActivity() {
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {

            private val resumeTimeMap = WeakHashMap<Context, Long>()
            private val durationMap = WeakHashMap<Context, Long>()

            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)

                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, DetailsWhitelist::class.java)) {
                    // The running total starts at 0 on creation, so the pause handler can add each
                    // resumed span to it.
                    durationMap[activity] = 0L
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, DetailsWhitelist::class.java)) {
                    // A new stamp is taken on each resume, so each resumed span is measured on its
                    // own.
                    resumeTimeMap[activity] = System.currentTimeMillis()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, DetailsWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0L
                    // Adds the span since the last resume to the total. Example: resumed at 10_000
                    // and paused at 25_000 gives 15_000; resumed at 40_000 and paused at 45_000
                    // gives 20_000 ms.
                    durationMap[activity] = System.currentTimeMillis() - (resumeTimeMap[activity] ?: 0L) + duration
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, DetailsWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0L
                    // Converted to whole seconds by truncation, so 20_000 ms gives 20. The visit
                    // is sent even when the result is 0, because trackerActivityVisit() does not
                    // check the duration.
                    trackerActivityVisit(activity, (duration / 1000).toInt())
                    resumeTimeMap.remove(activity)
                    durationMap.remove(activity)
                }
            }
        })
    }

    /**
     * Sends one newsInfoVisit for a detail activity, built from its intent extras. The detail type
     * argument is always the literal "1".
     */
    private fun trackerActivityVisit(activity: Activity, duration: Int) {
        if (isTrackerPrepared()) {
            val routeItem = matchRouteMap("/webview/container")
            val onlineH5Page = routeItem?.className

            var sourceId = activity.intent.getStringExtra("jumpId") ?: ""
            // The activity class bound to the "/webview/container" route is tagged "H5" when no
            // jumpId was passed, so an H5 container opened without an id still has a source.
            if (onlineH5Page == activity::class.java.name && sourceId.isEmpty()) {
                sourceId = "H5"
            }
            val sourceName = getActivityTitle(activity) ?: ""
            val sourceTag = activity.intent.getStringExtra("jumpTag") ?: ""
            val channelId = activity.intent.getStringExtra("columnId") ?: ""
            // A missing contentType extra reads as 0, which getTrackerSourceTypeV2() turns into
            // "4".
            val contentType =
                activity.intent.getIntExtra("contentType", 0).getTrackerSourceTypeV2()

            val phoneNumber = UserSaved.getPhone()

            // Nothing is sent when both the id and the title are empty.
            if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
                if (Statistics2MainInit.newsInfoVisit(
                        phoneNumber, sourceId, sourceName, sourceTag, "1", channelId, duration, contentType
                    )
                ) logger(
                    "newsInfoVisit", mapOf(
                        "phoneNumber" to phoneNumber,
                        "sourceId" to sourceId,
                        "sourceName" to sourceName,
                        "sourceTag" to sourceTag,
                        "channelId" to channelId,
                        "duration" to duration,
                        "sourceType" to contentType,
                    )
                )
                else loge("NewsInfoVisit error")
            }
        }
    }

    /**
     * Registers a fragment listener in each FragmentActivity and tracks dwell time for activities
     * annotated with PageTypeWhitelist. On each pause the running total goes onto the page stack
     * as a candidate background report; on destroy the total is sent as a page visit.
     */
    private fun loadPageDependentActivity() {
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {

            private val listenerMap = WeakHashMap<Context, FragmentLifecycleListener>()
            private val resumeTimeMap = WeakHashMap<Context, Long>()
            private val durationMap = WeakHashMap<Context, Long>()

            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)
                // Runs for every activity, whatever its annotation, so annotated fragments are
                // tracked inside any FragmentActivity.
                registerFragmentLifecycleListener(activity)

                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                    durationMap[activity] = 0L
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                    resumeTimeMap[activity] = System.currentTimeMillis()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0L
                    // Same accumulation as the detail tracker: the total grows by the time from
                    // the last resume to now.
                    durationMap[activity] = System.currentTimeMillis() - (resumeTimeMap[activity] ?: 0L) + duration

                    // The running total is pushed on each pause. Because timeLength is part of
                    // PageModel equality, a later pause with a larger total adds a new stack entry
                    // rather than moving the old one.
                    durationMap[activity]?.let {
                        loadPageActivityBackground(activity, (it / 1000).toInt())
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                val annotations = activity::class.java.annotations
                if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                    val duration = durationMap[activity] ?: 0L

                    // trackerPageVisit(Activity) drops totals under one second.
                    trackerPageVisit(activity, (duration / 1000).toInt())

                    resumeTimeMap.remove(activity)
                    durationMap.remove(activity)
                }
            }

            private fun registerFragmentLifecycleListener(activity: Activity) {
                if (activity is FragmentActivity) {
                    val fm = activity.supportFragmentManager
                    val listener = FragmentLifecycleListener()
                    // Kept in a weak map keyed by activity, so the listener is tied to the
                    // activity's lifetime.
                    listenerMap[activity] = listener
                    // The value true also delivers callbacks for nested child fragments.
                    fm.registerFragmentLifecycleCallbacks(listener, true)
                }
            }
        })
    }

    /**
     * Sends a foreground, non-home page visit with action 1, and only when at least one whole
     * second was measured.
     */
    private fun trackerPageVisit(activity: Activity, timeLength: Int) {
        val sourceId = activity.intent.getStringExtra("jumpId") ?: ""
        val sourceName = getActivityTitle(activity) ?: ""
        if (timeLength > 0) {
            trackerPageVisitEvent(sourceId, sourceName, timeLength)
        }
    }

    /**
     * Does not report; it only records the page, as a non-home page, for a possible background
     * report.
     */
    private fun loadPageActivityBackground(activity: Activity, timeLength: Int) {
        val sourceId = activity.intent.getStringExtra("jumpId") ?: ""
        val sourceName = getActivityTitle(activity) ?: ""

        if (timeLength > 0) {
            addPageTrack(PageModel(sourceId, sourceName, timeLength, false))
        }
    }

    /**
     * Both sends the fragment's visit right away and records it on the page stack. The class bound
     * to the "/webview/column" route is tagged "H5" when its arguments carry no jumpId.
     */
    private fun trackerPageVisit(fragment: Fragment, timeLength: Int) {
        val routeItem = matchRouteMap("/webview/column")
        val onlineH5Page = routeItem?.className

        val sourceId = fragment.arguments?.getString("jumpId") ?: ""
        val pageSourceId =
            if (onlineH5Page == fragment::class.java.name && sourceId.isEmpty()) "H5" else sourceId
        val sourceName = fragment.arguments?.getString("jumpTitle") ?: ""
        // Missing arguments or a missing key count as not the home page.
        val isHomePage = fragment.arguments?.getBoolean("isHomePage") ?: false
        if (timeLength > 0) {
            trackerPageVisitEvent(pageSourceId, sourceName, timeLength, isHomePage = isHomePage)
            addPageTrack(PageModel(pageSourceId, sourceName, timeLength, isHomePage))
        }
    }

    /**
     * 页面访问日志上报
     * @param sourceId: 访问源id(点击具体界面id、H5或Native)
     * @param sourceName: 访问源名称(点击具体界面名称、H5或Native)
     * @param timeLength: 页面停留时长
     * @param isForeground: 是否前台行为
     * @param isHomePage: 是否为首页
     * @param action: sourceId来源(1：native,2：h5栏目，3：h5首页，4：广告图,5:主动搜索，6：分享，7：运营配置跳转)
     */
    fun trackerPageVisitEvent(
        sourceId: String,
        sourceName: String,
        timeLength: Int = 0,
        isForeground: Boolean = true,
        isHomePage: Boolean = false,
        action: Int = 1
    ) {
        // The default arguments mean a foreground, non-home, native visit with timeLength 0.
        if (isTrackerPrepared()) {
            val phoneNumber = UserSaved.getPhone()
            // type 1 marks a visit in the foreground; the background listener passes false, which
            // gives 2.
            val type = if (isForeground) 1 else 2
            val isHome = if (isHomePage) 1 else 0

            // Nothing is sent when both the id and the name are empty.
            if (sourceId.isNotEmpty() || sourceName.isNotEmpty()) {
                if (Statistics2MainInit.pageInfoVisit(
                        phoneNumber, sourceId, sourceName, timeLength, type, isHome, action.toString()
                    )
                ) logger(
                    "pageInfoVisit", mapOf(
                        "phoneNumber" to phoneNumber,
                        "sourceId" to sourceId,
                        "sourceName" to sourceName,
                        "timeLength" to timeLength,
                        "type" to type,
                        "isHome" to isHome,
                        "action" to action
                    )
                )
                else loge("PageInfoVisit error")
            }
        }
    }

    /**
     * Stored in a field, so unregisterAppStatusChangedListener() can remove the same object.
     */
    private fun registerAppStatusChangedListener() {
        mTrackerOnAppStatusChangedListener = TrackerOnAppStatusChangedListener()
        mTrackerOnAppStatusChangedListener?.apply {
            AppUtils.registerAppStatusChangedListener(this)
        }
    }

    private fun unregisterAppStatusChangedListener() {
        mTrackerOnAppStatusChangedListener?.apply {
            AppUtils.unregisterAppStatusChangedListener(this)
        }
    }

    /**
     * contains() and remove() use data-class equality over all four fields. An identical visit is
     * moved to the top rather than stored twice; a visit that differs in any field, such as
     * timeLength, is pushed as a new entry.
     */
    private fun addPageTrack(model: PageModel) {
        if (!mTrackerPageStack.contains(model)) {
            mTrackerPageStack.push(model)
        } else {
            mTrackerPageStack.remove(model)
            mTrackerPageStack.push(model)
        }
    }

    /**
     * Ethernet, no network and unknown all give an empty string.
     */
    private fun getNetworkType(): String {
        return when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WiFi"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_NO -> ""
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> ""
            NetworkUtils.NetworkType.NETWORK_UNKNOWN -> ""
        }
    }

    /**
     * Title order: a non-empty "jumpTitle" extra first; then, for the launcher activity, the
     * launch title string resource; otherwise the activity's own title.
     */
    private fun getActivityTitle(activity: Activity): String? {
        val jumpTitle = activity.intent.getStringExtra("jumpTitle")
        return if (!jumpTitle.isNullOrEmpty())
            jumpTitle
        else
            if (activity.javaClass.name == ActivityUtils.getLauncherActivity())
                StringUtils.getString(R.string.str_title_launch)
            else activity.title.toString()
    }

    /**
     * String codes for the sourceType argument of the collect, comment, share and like reports;
     * getTrackerSourceTypeV2() produces the same values.
     */
    object SourceType {

        /**
         * 0：视频
         */
        const val TYPE_VIDEO = "0"

        /**
         *   1：话题
         */
        const val TYPE_TOPIC = "1"

        /**
         * 2：直播
         */
        const val TYPE_LIVING = "2"

        /**
         * 3：电视直播
         */
        const val TYPE_TV = "3"

        /**
         * 4：新闻
         */
        const val TYPE_NEWS = "4"

        /**
         * 5：广播
         */
        const val TYPE_RADIO = "5"

        /**
         * 6：报料
         */
        const val TYPE_REPORT = "6"

        /**
         * 7：申请
         */
        const val TYPE_APPLY = "7"

        /**
         * 8：商城
         */
        const val TYPE_MALL = "8"

        /**
         * 9:头条
         */
        const val TYPE_HEADLINES = "9"
    }

    /**
     * Integer share channel codes for trackerShare(); getTrackShareTypeV2() maps platform names to
     * them.
     */
    object ShareType {
        /**
         * 0：微信
         */
        const val TYPE_WEIXIN = 0

        /**
         * 1：微博
         */
        const val TYPE_WEIBO = 1

        /**
         * 2：QQ
         */
        const val TYPE_QQ = 2

        /**
         * 3：未知
         */
        const val TYPE_UNKNOWN = 3
    }

    /**
     * Integer live type codes sent with the TV and live heartbeats; getTrackerLiveTypeV2()
     * produces all of them except TYPE_SLOW.
     */
    object LiveType {
        /**
         * 1：普通直播
         */
        const val TYPE_COMMON = 1

        /**
         * 2：互动直播
         */
        const val TYPE_INTERACTION = 2

        /**
         * 3：广播
         */
        const val TYPE_RADIO = 3

        /**
         * 4：电视直播
         */
        const val TYPE_TV = 4

        /**
         * 5：慢直播
         */
        const val TYPE_SLOW = 5
    }

    /**
     * A data class, so equality covers every field; addPageTrack() relies on this to find and
     * replace entries.
     */
    private data class PageModel(
        val sourceId: String,
        val sourceName: String,
        val timeLength: Int,
        val isHomePage: Boolean
    )

    /**
     * Coming to the foreground does nothing. Going to the background re-sends only the top page of
     * the stack as a background visit (type 2), with its stored time and home flag.
     */
    private inner class TrackerOnAppStatusChangedListener :
        Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
        }

        override fun onBackground(activity: Activity?) {
            // The catch covers a peek() on a stack that became empty after the empty() check.
            try {
                if (!mTrackerPageStack.empty()) {
                    val pageModel = mTrackerPageStack.peek()
                    trackerPageVisitEvent(
                        pageModel.sourceId,
                        pageModel.sourceName,
                        pageModel.timeLength,
                        false,
                        pageModel.isHomePage
                    )
                }
            } catch (e: EmptyStackException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * One instance per FragmentActivity. A fragment's visible time is measured through
     * onVisibleChanged(), which resume and pause call directly and which BaseFragment subclasses
     * can also call when their visibility changes.
     */
    private inner class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks(),
        OnFragmentVisibleListener {
        private val resumeTimeMap = WeakHashMap<Fragment, Long>()
        private val durationMap = WeakHashMap<Fragment, Long>()

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            super.onFragmentAttached(fm, f, f.requireActivity())

            val annotations = f::class.java.annotations
            if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                (f as? BaseFragment)?.apply {
                    // Only BaseFragment subclasses get this listener for visibility changes; other
                    // annotated fragments are timed from resume to pause alone.
                    mOnVisibleChangedListener = this@FragmentLifecycleListener
                }
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            val annotations = f::class.java.annotations
            if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                // Each resume resets both maps, so the total reported at pause covers only the
                // visible time since this resume.
                resumeTimeMap[f] = 0L
                durationMap[f] = 0L

                // Opens the first visible span right away, by stamping the current time.
                onVisibleChanged(f, true)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            val annotations = f::class.java.annotations
            if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                // The open span is closed first, so the total includes it. Example: visible from 0
                // to 4_500 ms gives 4 seconds; under 1_000 ms gives 0, which trackerPageVisit()
                // skips.
                onVisibleChanged(f, false)

                val duration = durationMap[f] ?: 0L
                trackerPageVisit(f, (duration / 1000).toInt())
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            val annotations = f::class.java.annotations
            if (AnnotationUtils.isAnnotationPresent(annotations, PageTypeWhitelist::class.java)) {
                // Drops the fragment's timing entries once it leaves its activity.
                resumeTimeMap.remove(f)
                durationMap.remove(f)
            }
        }

        /**
         * Called with true when the fragment becomes visible, which stamps the current time, and
         * with false when it is hidden, which closes the span.
         */
        override fun onVisibleChanged(f: Fragment, visible: Boolean) {
            if (visible) {
                resumeTimeMap[f] = System.currentTimeMillis()
            } else {
                // Adds now minus the last visible stamp to the stored total. Example: stamped at
                // 5_000, hidden at 12_000, prior total 3_000 gives 10_000 ms.
                // The stamp is removed once used, so a span is never added twice.
                val start = resumeTimeMap.remove(f)
                if (start != null) {
                    durationMap[f] = (durationMap[f] ?: 0L) + (System.currentTimeMillis() - start)
                }
            }
        }
    }

}
