// Stand-in for drake Net (com.drake.net): the response converter interface and its default.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.request.DownloadConfig
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {

    /** Returns the response as [succeed]; throws when it cannot. */
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /**
         * The default converter: a 2xx response becomes a String, ByteArray, the Response itself or
         * a downloaded File; every other type or status throws [ConvertException] without reading
         * the body.
         */
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (response.code !in 200..299) throw ConvertException(response, "HTTP ${response.code}")
                return when (succeed) {
                    String::class.java -> response.body?.string() as R?
                    ByteArray::class.java -> response.body?.bytes() as R?
                    Response::class.java -> response as R?
                    File::class.java -> download(response) as R?
                    else -> throw ConvertException(response, "No converter for $succeed")
                }
            }
        }

        /** Writes the body into the download directory, reporting progress as it goes. */
        private fun download(response: Response): File {
            val config = response.request.tag(DownloadConfig::class.java) ?: DownloadConfig()
            val body = response.body ?: throw ConvertException(response, "Empty body")
            val dir = File(config.dir ?: File(NetConfig.app.filesDir, "download").absolutePath)
            if (!dir.exists()) dir.mkdirs()
            val name = config.fileName?.takeIf { it.isNotEmpty() }
                ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
                ?: "download"
            val target = File(dir, name)
            val writing = if (config.tempFile) File(dir, "$name.net-download") else target
            val progress = Progress().apply { totalByteCount = body.contentLength() }
            body.byteStream().use { input ->
                writing.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        progress.currentByteCount += read
                        config.listeners.forEach { it.onProgress(progress) }
                    }
                }
            }
            progress.finish = true
            config.listeners.forEach { it.onProgress(progress) }
            if (writing != target) {
                target.delete()
                writing.renameTo(target)
            }
            return target
        }
    }
}
