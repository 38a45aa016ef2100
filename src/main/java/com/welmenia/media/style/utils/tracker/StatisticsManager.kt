/*
 * Sends analytics events through a single process-wide KJSCAPI instance. initTracker must run
 * first, and it creates that instance only when isEnable() holds; until then every kjscApi?. call
 * does nothing. registerAppLifeCycle attaches a process lifecycle observer that reports app start
 * and exit. It also attaches two activity lifecycle callbacks whose onTrack lambdas report how
 * long fragments and activities were browsed. Every other method builds a JSON object with
 * jsonObjectOf, adds uid(), tracks it under an event name and flushes at once. Most methods check
 * isEnable() on each call; the start and exit events rely only on kjscApi being null.
 */
package com.welmenia.media.style.utils.tracker

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.kjsc.collection.kjscCore.KJSCAPI
import com.kjsc.collection.kjscUtil.KJSCLog
import com.welmenia.media.extensions.base64
import com.welmenia.media.extensions.md5
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.GlobalLifecycleObserver
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved
import com.therouter.router.matchRouteMap

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONArray

/**
 * The private constructor means getInstance() is the only way to obtain the shared instance.
 */
class StatisticsManager private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: StatisticsManager? = null

        @JvmStatic
        fun getInstance(): StatisticsManager {
            // The unlocked read is the fast path once the instance exists. The second null check
            // inside synchronized makes two racing threads create only one instance, and @Volatile
            // makes the write visible to both.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: StatisticsManager().also {
                    INSTANCE = it
                }
            }
        }
    }


//***********************    全局数据收集 Start    ***********************

    private var kjscApi: KJSCAPI? = null
    /**
     * Built on first use, so it exists only once a page duration is formatted. Each start_time and
     * end_time becomes a second-precision "year-month-day hour:minute:second" string.
     */
    private val mDefaultFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.SIMPLIFIED_CHINESE
        )
    }


    /**
     * Returns the md5() of the saved phone number, or an empty string when none is saved. Events
     * sent before a phone is stored therefore carry an empty uid.
     */
    private fun uid(): String {
        return UserSaved.phoneOrNull?.md5() ?: ""
    }

    /**
     * Does nothing unless isEnable() holds, and then kjscApi stays null and all tracking is
     * silent. The this?. call inside apply leaves kjscApi null if getInstance returns null.
     * Library logging is switched on only in debug builds.
     */
    fun initTracker(context: Context, appId: String) {
        if (isEnable()) {
            kjscApi = KJSCAPI.getInstance(context, appId).apply {
                this?.setEnableLogging(AppUtils.isAppDebug())
            }
            KJSCLog.setLevel(4) //设置输出日志级别
        }
    }

    //是否开启采集
    internal fun isEnable() = GlobalConfig.instance.isV3TrackEnable && ManifestUtils.getKJTrackerAppId().isNotEmpty()


    /**
     * Called only from onAppStart. It shares the event name app_start_quit with trackerStop, and
     * only the etype value tells the two apart.
     */
    private fun trackerStart() {
        val jsonObject = jsonObjectOf("etype" to "启动", "uid" to uid())
        kjscApi?.track("app_start_quit", jsonObject)
        // Flushing right after track sends the start event now instead of leaving it queued.
        kjscApi?.flush()
    }

    /**
     * Public, so callers can send the exit event themselves. It builds the same payload that
     * onAppStop sends.
     */
    fun trackerStop() {
        val jsonObject = jsonObjectOf("etype" to "退出", "uid" to uid())
        kjscApi?.track("app_start_quit", jsonObject)
        kjscApi?.flush()
    }

    /**
     * Added to ProcessLifecycleOwner's lifecycle in registerAppLifeCycle. Only onAppStart and
     * onAppStop send events; the resume and pause overrides just defer to the interface defaults.
     */
    private val mTrackerStartAndStopLifecycleObserver = object : GlobalLifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        override fun onAppResume(owner: LifecycleOwner) {
            super.onAppResume(owner)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        override fun onAppPause(owner: LifecycleOwner) {
            super.onAppPause(owner)
        }

        override fun onAppStart(owner: LifecycleOwner) {
            super.onAppStart(owner)
            trackerStart()
        }

        override fun onAppStop(owner: LifecycleOwner) {
            super.onAppStop(owner)
            trackerStop()
        }
    }

//***********************    全局数据收集 End    ***********************


    /**
     *  注册页面生命周期监听
     */
    fun registerAppLifeCycle() {
        //统计数据生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(mTrackerStartAndStopLifecycleObserver)
        //统计数据中的页面退出
        ActivityUtils.addActivityLifecycleCallbacks(mColumnLifecycleCallback)
        //统计数据的单个页面退出
        ActivityUtils.addActivityLifecycleCallbacks(mPageLifecycleCallback)
    }

    /**
     *  销毁页面生命周期监听
     */
    fun unregisterAppLifeCycle() {
        //统计数据生命周期
        ProcessLifecycleOwner.get().lifecycle.removeObserver(mTrackerStartAndStopLifecycleObserver)
        // Removes the same instances that were registered. Because both callbacks are lazy,
        // calling this before registering creates them just to remove them.
        ActivityUtils.removeActivityLifecycleCallbacks(mColumnLifecycleCallback)
        ActivityUtils.removeActivityLifecycleCallbacks(mPageLifecycleCallback)
    }


//***********************    通用数据收集 Start    ***********************

    private val mColumnLifecycleCallback: ColumnLifecycleCallback by lazy {
        // onTrack receives the fragment and its start and end times in milliseconds. pagetype is 2
        // only when the fragment's class name equals the class routed at "/webview/column". If
        // that route is missing, className is null and pagetype is always 1. The tracker_enable
        // argument lets a fragment opt out; it defaults to true when the argument or the whole
        // bundle is absent.
        ColumnLifecycleCallback().apply {
            onTrack = { fragment, startTime, endTime ->
                val mSctvWebViewFragmentClass =
                    matchRouteMap("/webview/column")?.className
                val pageType =
                    if (mSctvWebViewFragmentClass == fragment.javaClass.name) 2 else 1 //栏目页面2 其他1
                val programid = fragment.arguments?.getString("jumpId").orEmpty()//栏目Id
                val program_name =
                    fragment.arguments?.getString("jumpTitle").orEmpty() //栏目Title
                val tracker_enable = fragment.arguments?.getBoolean("tracker_enable", true) ?: true

                if (tracker_enable && isEnable()) {
                    // Fragments have no content, so page, cid, ctype and policyid are sent empty.
                    // The program fields come from jumpId and jumpTitle.
                    val jsonObject =
                        jsonObjectOf(
                            "pagetype" to pageType,
                            "uid" to uid(),
                            "programid" to programid,
                            "program_name" to program_name,
                            "page" to "",
                            "cid" to "",
                            "ctype" to "",
                            "start_time" to TimeUtils.millis2String(startTime, mDefaultFormat),
                            "end_time" to TimeUtils.millis2String(endTime, mDefaultFormat),
                            "policyid" to ""
                        )
                    // Same event name as the activity callback. Both send the same field set, so
                    // reports can combine fragment and activity browsing.
                    kjscApi?.track("app_browsing", jsonObject)
                    kjscApi?.flush()
                }
            }
        }
    }

    /**
     * The activity counterpart, matched against the "/webview/container" route. It has no
     * tracker_enable opt-out. A missing contentType extra becomes -1 and is still passed to both
     * converters.
     */
    private val mPageLifecycleCallback: PageLifecycleCallback by lazy {
        PageLifecycleCallback().apply {
            onTrack = { activity, startTime, endTime ->
                val mSctvWebViewClass =
                    matchRouteMap("/webview/container")?.className
                val pageType =
                    if (mSctvWebViewClass == activity.javaClass.name) 2 else 1
                val cid = activity.intent.getStringExtra("jumpId") ?: ""
                val cname = getActivityTitle(activity) ?: ""
                val programid = activity.intent.getStringExtra("columnId") ?: ""
                val program_name = activity.intent.getStringExtra("columnName") ?: ""
                val contentType = activity.intent.getIntExtra("contentType", -1)
                if (isEnable()) {
                    // Here cid is the jumpId extra and the program fields come from the columnId
                    // and columnName extras, unlike the fragment case.
                    val jsonObject =
                        jsonObjectOf(
                            "pagetype" to pageType,
                            "uid" to uid(),
                            "programid" to programid,
                            "program_name" to program_name,
                            "page" to contentType.contentType2PageType(),
                            "cid" to cid,
                            "ctype" to contentType.contentType2TrackerType(),
                            "start_time" to TimeUtils.millis2String(startTime, mDefaultFormat),
                            "end_time" to TimeUtils.millis2String(endTime, mDefaultFormat),
                            "policyid" to ""
                        )
                    kjscApi?.track("app_browsing", jsonObject)
                    kjscApi?.flush()
                }
            }
        }
    }

    /**
     *  用户信息表
     */
    fun trackerUserRegister() {
        // Registration without attributes sends no att field. The overload below sends the same
        // event with an att array.
        if (isEnable()) {
            val jsonObject = jsonObjectOf("uid" to uid(), "event" to "注册")
            kjscApi?.track("app_userinfo", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  用户信息表
     */
    fun trackerUserUpdate(atts: List<AttModel>?) {
        if (isEnable()) {
            // A null atts list yields an empty array, so the att field is always present.
            val att = JSONArray()
            (atts ?: emptyList()).forEach {
                // Each AttModel becomes one {key, val} object, in list order.
                att.put(jsonObjectOf("key" to it.key, "val" to it.`val`))
            }
            // Shares the app_userinfo event name with registration; only the event value differs.
            val jsonObject = jsonObjectOf("uid" to uid(), "event" to "更新", "att" to att)
            kjscApi?.track("app_userinfo", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  用户信息表
     */
    fun trackerUserRegister(atts: List<AttModel>?) {
        // Same payload shape as trackerUserUpdate, with event set to registration.
        if (isEnable()) {
            val att = JSONArray()
            (atts ?: emptyList()).forEach {
                att.put(jsonObjectOf("key" to it.key, "val" to it.`val`))
            }
            val jsonObject = jsonObjectOf("uid" to uid(), "event" to "注册", "att" to att)
            kjscApi?.track("app_userinfo", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  视频播放开始 点播
     */
    fun trackerStartVideoPlayer(cid: String?, cname: String?, vtype: String, ctime: Int) {
        // ctime is divided by 1000 with integer division, so 90500 becomes 90. wtime is fixed at 0
        // because nothing has been watched yet. cname falls back to "" when base64() yields null.
        if (isEnable()) {
            val jsonObject = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to (cname.base64() ?: ""),
                "vtype" to vtype,
                "ctime" to ctime / 1000,
                "event" to "开始播放",
                "wtime" to 0
            )
            kjscApi?.track("app_video", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  视频播放停止 点播
     */
    fun trackerStopVideoPlayer(cid: String?, cname: String?, vtype: String, ctime: Int, wtime: Int) {
        // wtime is truncated the same way, so 45999 becomes 45.
        if (isEnable()) {
            val jsonObject = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to (cname.base64() ?: ""),
                "vtype" to vtype,
                "ctime" to ctime / 1000,
                "event" to "停止播放",
                "wtime" to wtime / 1000
            )
            kjscApi?.track("app_video", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  视频播放开始 直播
     */
    fun trackerStartLivePlayer(cid: String?, cname: String?, vtype: String) {
        // Live streams pass no durations, so ctime and wtime are sent as 0.
        if (isEnable()) {
            val jsonObject = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to (cname.base64() ?: ""),
                "vtype" to vtype,
                "ctime" to 0,
                "event" to "开始播放",
                "wtime" to 0
            )
            kjscApi?.track("app_video", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  视频播放停止 直播
     */
    fun trackerStopLivePlayer(cid: String?, cname: String?, vtype: String) {
        // Identical to the live start payload except for the event value.
        if (isEnable()) {
            val jsonObject = jsonObjectOf(
                "uid" to uid(),
                "cid" to (cid ?: ""),
                "cname" to (cname.base64() ?: ""),
                "vtype" to vtype,
                "ctime" to 0,
                "event" to "停止播放",
                "wtime" to 0
            )
            kjscApi?.track("app_video", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  用户上传发布信息表
     */
    fun trackerUserPublish(
        publishType: Int,
        content: String,
        cid: String? = null,
        title: String? = null,
        pics: List<String> = emptyList(),
        videos: List<String> = emptyList(),
        department: String? = null,
        label: String? = null
    ) {
        // title and content are base64-encoded, and a null result becomes "". pics and videos are
        // passed to jsonObjectOf as lists, and pubtype comes from the publishType converter.
        if (isEnable()) {
            val jsonObject = jsonObjectOf(
                "uid" to uid(),
                "pubtype" to publishType.publishType2TrackerType(),
                "cid" to (cid ?: ""),
                "title" to (title.base64() ?: ""),
                "content" to (content.base64() ?: ""),
                "pics" to pics,
                "videos" to videos,
                "department" to (department ?: ""),
                "label" to (label ?: "")
            )
            kjscApi?.track("user_cms_sync", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  App点击事件
     */
    fun trackerClick(
        event: String,
        contentId: String? = null,
        contentType: Int? = null,
        keyword: String? = null,
        shareType: String? = null,
        policyid: String? = null,
        params: Map<String, Any?> = emptyMap()
    ) {
        if (isEnable()) {
            // A null contentType or shareType is passed straight to the converters. keyword is
            // base64-encoded like the other free-text fields. The extra params go first, so the
            // fields below keep their values.
            val jsonObject = jsonObjectOf(
                *params.toList().toTypedArray(),
                "uid" to uid(),
                "event" to event,
                "cid" to (contentId ?: ""),
                "ctype" to contentType.contentType2TrackerType(),
                "keyword" to (keyword.base64() ?: ""),
                "retweet" to shareType.shareType2TrackerType(),
                "policyid" to (policyid ?: "")
            )
            kjscApi?.track("app_click", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  重点位置点击事件
     */
    fun trackerKeyPositionClick(
        event: Int,
        contentId: String? = null,
        contentTitle: String? = null,
        jumpType: String? = null,
        jumpContentType: String? = null,
    ) {
        // The numeric event is sent as event_type. ctype is derived from jumpType and
        // jumpContentType together.
        if (isEnable()) {
            val jsonObject = jsonObjectOf(
                "uid" to uid(),
                "event_type" to event,
                "cid" to (contentId ?: ""),
                "title" to (contentTitle.base64() ?: ""),
                "ctype" to jumpContentType2TrackerType(jumpType, jumpContentType)
            )
            kjscApi?.track("app_imppos_click", jsonObject)
            kjscApi?.flush()
        }
    }

    /**
     *  订阅表
     */
    fun trackerAppSubs(
        isFollow: Boolean,
        programid: String? = null,
        rmid: String? = null,
    ) {
        // isFollow chooses between the subscribe and unsubscribe event values. Missing ids are
        // sent as empty strings.
        if (isEnable()) {
            val jsonObject = jsonObjectOf(
                "uid" to uid(),
                "event" to if (isFollow) "订阅" else "取消订阅",
                "programid" to (programid ?: ""),
                "rmid" to (rmid ?: "")
            )
            kjscApi?.track("app_subs", jsonObject)
            kjscApi?.flush()
        }
    }

//***********************    通用数据收集 End    ***********************

}
