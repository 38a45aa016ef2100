// Stand-in for me.whamu2's HTTP logging interceptor: an OkHttp interceptor that writes each request
// and response (line, headers and text bodies) to the Android log.
package me.whamu2.httplogginginterceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class DefaultHttpLoggingInterceptor(private val level: Level) : Interceptor {

    enum class Level {
        /** Request and response lines, headers and bodies. */
        ALL
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val log = StringBuilder()
        log.append("--> ").append(request.method).append(' ').append(request.url).append('\n')
        request.headers.forEach { (name, value) -> log.append(name).append(": ").append(value).append('\n') }
        request.body?.let { body ->
            val type = body.contentType()
            if (type == null || type.type == "text" || type.subtype.contains("json") || type.subtype.contains("x-www-form-urlencoded")) {
                val buffer = Buffer()
                body.writeTo(buffer)
                log.append(buffer.readUtf8()).append('\n')
            } else {
                log.append("(").append(body.contentLength()).append("-byte ").append(type).append(" body)\n")
            }
        }
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            log.append("<-- HTTP FAILED: ").append(e)
            Log.d(TAG, log.toString())
            throw e
        }
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        log.append("<-- ").append(response.code).append(' ').append(response.message).append(' ')
            .append(response.request.url).append(" (").append(tookMs).append("ms)\n")
        response.headers.forEach { (name, value) -> log.append(name).append(": ").append(value).append('\n') }
        val type = response.body?.contentType()
        if (type == null || type.type == "text" || type.subtype.contains("json")) {
            log.append(response.peekBody(MAX_BODY).string())
        }
        Log.d(TAG, log.toString())
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
        const val MAX_BODY = 1024L * 1024L
    }
}
