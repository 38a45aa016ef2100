/*
 * Rebuilds a URL via HttpUrl.Builder. Null or empty input gives "", and invalid URLs throw.
 */
package com.welmenia.media.extensions

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * HttpUrl
 */
fun String?.toUrl(block: HttpUrl.Builder.() -> Unit): String {
    return this?.let {
        if (it.isEmpty()) return ""
        it.toHttpUrl().newBuilder().apply(block).build().toString()
    } ?: ""
}
