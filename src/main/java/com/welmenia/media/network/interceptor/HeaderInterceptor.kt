/*
 * OkHttp interceptor that adds the configured Authorization and tenant headers and a millisecond
 * timestamp to each request. When UserSaved reports a login, it also adds token and userId, then
 * sends the rebuilt request on.
 */
package com.welmenia.media.network.interceptor

import com.blankj.utilcode.util.TimeUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.utils.UserSaved
import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        // add() appends, so if the request already carries a header with one of these names, both
        // values are sent.
        val oldHeaderBuilder = oldRequest.headers.newBuilder()
            .add("Authorization", GlobalConfig.instance.authorization)
            .add("tenant", GlobalConfig.instance.tenant)
        if (UserSaved.isLogin()) {
            oldHeaderBuilder.add("token", UserSaved.getToken())
            oldHeaderBuilder.add("userId", UserSaved.getUserId())
        }
        val newHeader = oldHeaderBuilder
            .add("timestamp", TimeUtils.getNowMills().toString())
            .build()
        val newRequest = oldRequest.newBuilder()
            .headers(newHeader)
            .build()
        return chain.proceed(newRequest)
    }
}
