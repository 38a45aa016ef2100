/*
 * Times how long each fragment whose class carries ColumnWhitelist stays resumed, and reports it
 * through onTrack. Creating a FragmentActivity registers a FragmentLifecycleListener on its
 * support FragmentManager and stores it in listenerMap. Destroying the activity removes that
 * listener and unregisters it. The listener records a start time per fragment, and on pause passes
 * that start time and the current time to onTrack. Fragments without the annotation pass through
 * every callback unchanged.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.callback.OnFragmentVisibleListener
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.utils.AnnotationUtils
import java.util.WeakHashMap

/**
 * 栏目 Fragment 生命周期
 */
class ColumnLifecycleCallback : Utils.ActivityLifecycleCallbacks() {

    /**
     * 记录每个 activity 的回调
     */
    private val listenerMap: MutableMap<Context, FragmentLifecycleListener> = WeakHashMap()

    /**
     * 栏目停留回调：fragment、开始时间、暂停时间（毫秒）
     */
    var onTrack: ((fragment: Fragment, resumeTime: Long, pauseTime: Long) -> Unit)? = null

    override fun onActivityCreated(activity: Activity) {
        super.onActivityCreated(activity)
        if (activity is FragmentActivity) {
            val fm = activity.supportFragmentManager
            FragmentLifecycleListener().apply {
                listenerMap[activity] = this
                // The true flag also delivers callbacks for child fragments nested inside this
                // activity's fragments, so whitelisted children are timed as well.
                fm.registerFragmentLifecycleCallbacks(this, true)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (activity is FragmentActivity) {
            val fm = activity.supportFragmentManager
            // remove returns null when no listener was stored for this activity, and then nothing
            // is unregistered.
            listenerMap.remove(activity)?.let { fm.unregisterFragmentLifecycleCallbacks(it) }
        }
    }

    private inner class FragmentLifecycleListener :
        FragmentManager.FragmentLifecycleCallbacks(),
        OnFragmentVisibleListener {

        /**
         * 记录每个 fragment 的开始时间
         */
        private val resumeTimeMap: MutableMap<Fragment, Long> =
            WeakHashMap()

        /**
         * onFragmentAttached setMOnVisibleChangedListener
         */
        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            super.onFragmentAttached(fm, fragment, fragment.requireActivity())
            val annotations = fragment::class.java.annotations
            // Only BaseFragment exposes mOnVisibleChangedListener, so whitelisted fragments of
            // other types are timed by resume and pause alone.
            if (AnnotationUtils.isAnnotationPresent(annotations, ColumnWhitelist::class.java) && fragment is BaseFragment) {
                fragment.mOnVisibleChangedListener = this
            }
        }

        /**
         * 需要打点
         * onResume 时记录开始时间
         * onPause 时统计停留时间
         */
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            val annotations = fragment::class.java.annotations
            if (AnnotationUtils.isAnnotationPresent(annotations, ColumnWhitelist::class.java)) {
                resumeTimeMap[fragment] = 0L
                // The 0 placeholder is overwritten at once, because onVisibleChanged with true
                // stores the current time.
                onVisibleChanged(fragment, true)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentPaused(fm, fragment)
            val annotations = fragment::class.java.annotations
            if (AnnotationUtils.isAnnotationPresent(annotations, ColumnWhitelist::class.java)) {
                onVisibleChanged(fragment, false)
                // Falls back to 0 when no start was recorded. Example: a fragment resumed at 1000
                // and paused at 6000 gives onTrack(fragment, 1000, 6000).
                val r = resumeTimeMap[fragment] ?: 0L
                val e = System.currentTimeMillis()
                onTrack?.invoke(fragment, r, e)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentDetached(fm, fragment)
            val annotations = fragment::class.java.annotations
            if (AnnotationUtils.isAnnotationPresent(annotations, ColumnWhitelist::class.java)) {
                resumeTimeMap.remove(fragment)
            }
        }

        /**
         * Only true changes state: it restarts the timer, so a fragment that becomes visible again
         * without a new resume is measured from that moment. False is ignored, and
         * onFragmentPaused does the reporting.
         */
        override fun onVisibleChanged(f: Fragment, visible: Boolean) {
            if (visible) {
                resumeTimeMap[f] = System.currentTimeMillis()
            }
        }
    }
}
