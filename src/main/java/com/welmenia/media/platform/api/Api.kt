/*
 * Supplies the platform's PlatformService, built through Spider against the configured base URL.
 */
package com.welmenia.media.platform.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

object Api {
    /**
     * Each read calls Spider.create again, so a changed baseUrl takes effect.
     */
    val service: PlatformService
        get() = Spider.create(GlobalConfig.getInstance().baseUrl, PlatformService::class.java)
}
