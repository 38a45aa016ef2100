/*
 * Keeps one shared Context: setContext ignores null, leaving the stored value, and
 * getApplicationContext returns it.
 */
@file:JvmName("TheRouteContentProvider")
@file:JvmMultifileClass

package com.therouter

import android.content.Context

private var applicationContext : Context? = null
fun getApplicationContext(): Context?{
    return applicationContext
}
internal fun setContext(c: Context?) =
    c?.let {
        applicationContext = c
    }
