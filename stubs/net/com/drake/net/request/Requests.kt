// Stand-in for drake Net (com.drake.net): request builders. A request is an OkHttp request plus
// the download settings, which travel to the converter as a request tag.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.interfaces.ProgressListener
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/** Where and how a File response is saved. */
class DownloadConfig {
    var dir: String? = null
    var fileName: String? = null
    var md5Verify: Boolean = false
    var tempFile: Boolean = false
    val listeners = mutableListOf<ProgressListener>()
}

abstract class BaseRequest {

    protected var url: String = ""
    internal val download = DownloadConfig()

    fun setPath(path: String) {
        url = if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path
    }

    fun setDownloadDir(dir: String) {
        download.dir = dir
    }

    fun setDownloadMd5Verify(verify: Boolean) {
        download.md5Verify = verify
    }

    fun setDownloadTempFile(tempFile: Boolean) {
        download.tempFile = tempFile
    }

    fun setDownloadFileName(name: String) {
        download.fileName = name
    }

    fun addDownloadListener(listener: ProgressListener) {
        download.listeners.add(listener)
    }

    abstract fun buildRequest(): Request
}

/** A GET request. */
class UrlRequest : BaseRequest() {
    override fun buildRequest(): Request =
        Request.Builder().url(url).get().tag(DownloadConfig::class.java, download).build()
}

/** A request with a form body made of its params. */
class BodyRequest(private val method: String) : BaseRequest() {

    private val form = FormBody.Builder()

    /** A null value leaves the param out. */
    fun param(name: String, value: String?) {
        if (value != null) form.add(name, value)
    }

    override fun buildRequest(): Request {
        val body: RequestBody = form.build()
        return Request.Builder().url(url).method(method, body).tag(DownloadConfig::class.java, download).build()
    }
}

/** Sends the request with the global client and converts the response into [type]. */
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal suspend fun <M> BaseRequest.await(type: Type): M {
    val response = NetConfig.okHttpClient.newCall(buildRequest()).awaitResponse()
    return NetConfig.converter.onConvert<M>(type, response) as M
}

private suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }
    })
}
