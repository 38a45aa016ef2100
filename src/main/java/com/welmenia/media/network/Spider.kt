/*
 * Sets up two HTTP stacks: Retrofit service proxies over a freshly configured OkHttpClient, and
 * the global configuration of the Net request library. In the Retrofit client, requests pass the
 * header interceptor, then each interceptor registered in GlobalConfig, then a logger in debug
 * builds only. Service methods may return RxJava2, coroutine or Flow types.
 */
package com.welmenia.media.network

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.drake.net.NetConfig
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.convert.GsonConverter
import com.welmenia.media.network.factroy.CoroutineCallAdapterFactory
import com.welmenia.media.network.factroy.FlowCallAdapterFactory
import com.welmenia.media.network.factroy.NullOnEmptyConverterFactory
import com.welmenia.media.network.interceptor.HeaderInterceptor
import me.whamu2.httplogginginterceptor.DefaultHttpLoggingInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object Spider {

    /**
     * Each call builds its own Retrofit and OkHttpClient. Retrofit asks converter factories in
     * order, so the null-on-empty factory sees a response first and Gson handles the rest.
     */
    fun <T> create(baseUrl: String, service: Class<T>): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl.toHttpUrl())
            .client(defaultOkHttpClient())
            .addConverterFactory(NullOnEmptyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .build()
        return retrofit.create(service)
    }

    private fun defaultOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        // If adding the header interceptor fails, the error is only printed and the client is
        // built without it.
        try {
            builder.addInterceptor(HeaderInterceptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // GlobalConfig interceptors are read when each client is built, so ones registered later
        // reach only services created afterwards.
        GlobalConfig.instance.interceptors.forEach {
            builder.addInterceptor(it)
        }
        // Added last, so the logger sees requests as the interceptors before it changed them.
        if (AppUtils.isAppDebug()) {
            builder.addInterceptor(
                DefaultHttpLoggingInterceptor(DefaultHttpLoggingInterceptor.Level.ALL)
            )
        }
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * 初始化Net向导式网络请求
     */
    fun initNet(context: Context) {
        // Net gets the same 60-second timeouts and debug logging, but neither the header
        // interceptor nor the GlobalConfig interceptors; cookies persist through a context-backed
        // jar.
        NetConfig.initialize("https://baidu.com/", context) {
            //设置延长超时时间
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            //展示debug模式
            setDebug(AppUtils.isAppDebug())

            if (AppUtils.isAppDebug())
                addInterceptor(
                    DefaultHttpLoggingInterceptor(
                        DefaultHttpLoggingInterceptor.Level.ALL
                    )
                )
            cookieJar(PersistentCookieJar(context))
            setConverter(GsonConverter())
        }
    }
}
