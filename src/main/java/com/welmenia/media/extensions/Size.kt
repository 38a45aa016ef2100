/*
 * Converts between dp, sp and pixels using the system display metrics.
 */
package com.welmenia.media.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Adding 0.5f rounds on truncation: 10f at density 2.0 gives 20.5f, which toInt() makes 20.
 */
fun Float.dp2px() = Resources.getSystem().displayMetrics.density * this + 0.5f

fun Float.sp2px() = Resources.getSystem().displayMetrics.scaledDensity * this + 0.5f

fun Float.px2dp() = this / Resources.getSystem().displayMetrics.density + 0.5f

fun Float.px2sp() = this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f

fun Float.pxValue() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
