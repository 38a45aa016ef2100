/*
 * Parses the link once and reads single query values from it.
 */
package com.welmenia.media.style.utils

import android.net.Uri

/**
 * Reads the jump of an app link (sctvrouter://...?jumpType=&jumpContentType=&jumpId=&jumpUrl=).
 */
class UrlParser(url: String) {

    private val uri: Uri? = runCatching { Uri.parse(url) }.getOrNull()

    /**
     * A failed parse or a URI without a readable query yields null instead of throwing.
     */
    private fun query(name: String): String? =
        runCatching { uri?.getQueryParameter(name) }.getOrNull()

    fun getJumpType(): String? = query("jumpType")

    fun getJumpContentType(): String? = query("jumpContentType")

    fun getJumpId(): String? = query("jumpId")

    fun getJumpUrl(): String? = query("jumpUrl")
}
