// Stand-in for drake Net (com.drake.net): the global settings every Net request uses. Requests go
// straight to OkHttp with the client built here.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

object NetConfig {

    const val TAG = "NET_LOG"

    /** The application context given to [initialize]. */
    lateinit var app: Context

    /** Prefixed to every request path that is not a full URL. */
    var host: String = ""

    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Whether [Net.debug] writes to the log. */
    var debug: Boolean = false

    /** Turns each response into the type a request asks for. */
    var converter: NetConverter = NetConverter.DEFAULT

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        NetConfig.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
