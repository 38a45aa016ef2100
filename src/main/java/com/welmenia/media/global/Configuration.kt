package com.welmenia.media.global

import com.welmenia.media.model.Configs

/**
 * The tenant's server-side switches ([Configs]), loaded at start-up; reached as
 * `Configuration.instance` or `Configuration.getInstance()`. Until they arrive commenting, liking
 * and copy-paste are allowed and there is no disclaimer.
 */
class Configuration private constructor() {

    @Volatile
    var mConfigs: Configs? = null

    fun globalCanComment(): Boolean = mConfigs?.globalCanComment != false

    fun globalCanLike(): Boolean = mConfigs?.globalCanLike != false

    fun globalCanCopyPaste(): Boolean = mConfigs?.globalCanCopyPaste != false

    /** The disclaimer for media-group content, null when none is configured. */
    val disclaimer: String?
        get() = mConfigs?.disclaimer?.takeIf { it.isNotEmpty() }

    /** The column node ids shown in grey, null when none. */
    val ashNodeId: List<String>?
        get() = mConfigs?.ashNodeId

    companion object {
        @JvmField
        val instance = Configuration()

        @JvmStatic
        fun getInstance(): Configuration = instance
    }
}
