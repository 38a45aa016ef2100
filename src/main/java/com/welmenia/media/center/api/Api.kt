/*
 * Builds center-module services through Spider from GlobalConfig URLs. The public service uses the
 * main base URL, and the mine page goes to the static base URL with the decoded tenant.
 */
package com.welmenia.media.center.api

import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import kotlinx.coroutines.flow.Flow

object Api {
    /**
     * This is a getter, so each access calls Spider.create again with the current baseUrl.
     */
    val service: CenterService
        get() = Spider.create(GlobalConfig.getInstance().baseUrl, CenterService::class.java)

    private fun getStaticService(): StaticService {
        return Spider.create(
            GlobalConfig.getInstance().baseStaticUrl, StaticService::class.java
        )
    }

    /**
     * 我的页面
     */
    fun getMinePage(): Flow<BaseModel<CenterModel>> =
        getStaticService().getMinePage(GlobalConfig.getInstance().tenantDecode)
}
