/*
 * Turns relative paths into full URLs using the stored domain, and appends the token and tenant to
 * URLs as query parameters.
 */
package com.welmenia.media.utils

import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.extensions.urlEncode
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVTenantOwner
import kotlin.jvm.JvmStatic

object PathUtils {

    @JvmStatic
    fun absolutePath(relativePath: String?): String {
        val domain = MMKVTenantOwner.domain
        return if (relativePath.isNullOrEmpty()) {
            ""
        } else {
            // The path is URL-encoded first. If the encoded value matches a URL pattern it is
            // returned unchanged; otherwise the domain is prepended with no separator added.
            val temp = relativePath.urlEncode()
            if (RegexUtils.isURL(temp)) {
                temp
            } else {
                "$domain$temp"
            }
        }
    }

    fun withTokenUrl(url: String?): String {
        return url?.let {
            // A blank token leaves the URL unchanged, and a null URL gives an empty string.
            if (UserSaved.getBaseToken().isNotBlank()) {
                if (it.contains("?")) "$it&scToken=${UserSaved.getBaseToken()}&scTenant=${GlobalConfig.instance.tenant}"
                else "$it?scToken=${UserSaved.getBaseToken()}&scTenant=${GlobalConfig.instance.tenant}"
            } else it
        } ?: ""
    }

}
