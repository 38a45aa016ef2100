package com.welmenia.media.extensions

/**
 * Same as [Float.dp2px], as a plain function: dp2px(16f).
 */
fun dp2px(dp: Float): Float = dp.dp2px()

/**
 * Same as [Float.dp2px], as a property: 16f.dp2px.
 */
val Float.dp2px: Float
    get() = dp2px()
