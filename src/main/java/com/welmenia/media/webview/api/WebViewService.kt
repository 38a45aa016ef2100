package com.welmenia.media.webview.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.webview.model.ApkDownloadUrl
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The webview module's endpoint (path chosen here; the stand-in CMS serves it alike).
 */
interface WebViewService {

    /** App 下载地址 {appType} */
    @GET("api/layout/client/appUpgradeClient/getAppDownloadUrl")
    fun getAppDownloadUrlAsync(@QueryMap map: Map<String, String>): Deferred<BaseModel<ApkDownloadUrl>>
}
