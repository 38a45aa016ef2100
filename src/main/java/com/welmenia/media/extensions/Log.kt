package com.welmenia.media.extensions

import com.blankj.utilcode.util.LogUtils

/**
 * Logs the text (usually an exception message) at error level; null is logged as "null".
 */
fun String?.error() {
    LogUtils.e(this)
}

/**
 * Null becomes an empty string.
 */
fun String?.nullSafety(): String = this ?: ""
