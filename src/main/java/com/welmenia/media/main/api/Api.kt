/*
 * Builds this module's network services through Spider from the base URLs in GlobalConfig and
 * exposes the bottom-tab request as a Flow.
 */
package com.welmenia.media.main.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import kotlinx.coroutines.flow.Flow

/**
 * 模块内网络请求
 */
object Api {

    /**
     * The getters call Spider.create on every read, so the current base URL is used each time; the
     * static service uses baseStaticUrl instead.
     */
    val service: MainService
        get() = Spider.create(GlobalConfig.instance.baseUrl, MainService::class.java)

    private fun getStaticService(): StaticService {
        return Spider.create(GlobalConfig.instance.baseStaticUrl, StaticService::class.java)
    }

    /**
     * 主页-获取底部tab标签
     */
    val bottomTab: Flow<BaseModel<List<BottomModel>>>
        get() = getStaticService().getBottomTab(GlobalConfig.instance.tenantDecode)
}
