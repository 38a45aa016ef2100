package com.welmenia.media.service.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

/**
 * Each read of service calls Spider.create again with the base url current at that moment.
 */
object Api {

    val service: ServiceService
        get() = Spider.create(GlobalConfig.instance.baseUrl, ServiceService::class.java)
}
