/*
 * Context helpers that get a layout inflater, find the hosting FragmentActivity, open a URL in
 * another app, and read dimensions, styled attributes and the height of the status bar plus the
 * action bar. The @JvmName variants let Java call them as plain static functions.
 */
package com.welmenia.media.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.annotation.StyleableRes
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * The activity this context belongs to, unwrapping ContextWrappers; null for an application or
 * service context.
 */
fun Context?.getActivity(): FragmentActivity? {
    // Follows the baseContext chain and stops at the first context that is not a wrapper. An
    // Activity that is not a FragmentActivity is unwrapped past as well and so also gives null.
    var context = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

val Context?.activity: FragmentActivity?
    @JvmName("activityOf")
    get() = getActivity()

/**
 * Opens the url in an external app (browser); false when nothing can handle it.
 */
fun Context.browse(url: String?, newTask: Boolean = false): Boolean {
    // A null or empty url returns false without trying to start anything.
    if (url.isNullOrEmpty()) return false
    return try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, such as the application context.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

@JvmName("browseOf")
fun browse(context: Context, url: String?, newTask: Boolean = false): Boolean = context.browse(url, newTask)

fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

/**
 * 状态栏加标题栏（ActionBar 高度）的高度，单位像素
 */
fun getStatusBarAndTitleHeight(context: Context): Int {
    val value = android.util.TypedValue()
    val titleHeight =
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            android.util.TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else {
            48f.dp2px().toInt()
        }
    return BarUtils.getStatusBarHeight() + titleHeight
}

/**
 * The caller recycles the returned array.
 */
fun Context.obtainStyledAttributesTypedArray(
    attrs: AttributeSet?,
    @StyleableRes styleable: IntArray,
    defStyleAttr: Int = 0
): TypedArray = obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
