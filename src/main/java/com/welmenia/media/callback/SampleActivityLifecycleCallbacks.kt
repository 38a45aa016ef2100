/*
 * Implements all seven Application.ActivityLifecycleCallbacks events as empty bodies. An open
 * subclass registered with the Application reacts only to the events it overrides, and every other
 * event passes with no effect.
 */
package com.welmenia.media.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** ActivityLifecycleCallbacks with empty defaults; override the events needed. */
open class SampleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * outState is non-null here, so an override can write into it without a null check.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
