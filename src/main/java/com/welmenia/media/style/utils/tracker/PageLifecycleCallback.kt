/*
 * Times how long each Activity whose class carries PageWhitelist stays resumed, and reports it
 * through onTrack. On resume, the current time is stored under the activity. On pause, that start
 * and the current time are reported and the entry is dropped. Destroying the activity also drops
 * the entry.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.AnnotationUtils
import java.util.WeakHashMap

/**
 * 页面生命周期
 */
class PageLifecycleCallback : Utils.ActivityLifecycleCallbacks() {

    /**
     * 记录每个 activity 的开始时间
     */
    private val resumeTimeMap: MutableMap<Context, Long> = WeakHashMap()

    /**
     * Receives the activity, its resume time and its pause time in milliseconds. For example, an
     * activity resumed at 2000 and paused at 9000 gives (activity, 2000, 9000).
     */
    var onTrack: ((activity: Activity, resumeTime: Long, pauseTime: Long) -> Unit)? =
        null

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        val annotations = activity::class.java.annotations
        if (AnnotationUtils.isAnnotationPresent(annotations, PageWhitelist::class.java)) {
            resumeTimeMap[activity] = System.currentTimeMillis()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        val annotations = activity::class.java.annotations
        if (AnnotationUtils.isAnnotationPresent(annotations, PageWhitelist::class.java)) {
            // If no resume was recorded, 0 is reported as the start.
            val r = resumeTimeMap[activity] ?: 0L
            val e = System.currentTimeMillis()
            onTrack?.invoke(activity, r, e)
            resumeTimeMap.remove(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        val annotations = activity::class.java.annotations
        if (AnnotationUtils.isAnnotationPresent(annotations, PageWhitelist::class.java)) {
            resumeTimeMap.remove(activity)
        }
    }
}
