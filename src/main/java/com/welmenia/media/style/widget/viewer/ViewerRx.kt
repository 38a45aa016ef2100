/*
 * Rx helpers for the image viewer: a download of a url into a cached file, and a link that
 * disposes a subscription when a view leaves the window.
 */
package com.welmenia.media.style.widget.viewer

import android.view.View
import com.welmenia.media.extensions.applicationContext
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * One OkHttp client, created on first use, is shared by every download.
 */
private val client by lazy { OkHttpClient() }

/**
 * Downloads [url] into the cache (once per url) and emits the file.
 */
internal fun downloadRequest(url: String): Observable<File> = Observable.fromCallable {
    // The file name is the url's hash as unsigned hex, so a repeat request for the same url finds
    // the file and skips the network.
    val file = File(applicationContext().cacheDir, "viewer_" + url.hashCode().toUInt().toString(16))
    if (!file.exists()) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // A failed status or a missing body throws, and the Observable then emits the
            // IOException as an error.
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}: $url")
            val part = File(file.path + ".part")
            // The body is copied into a .part file and renamed only afterwards, so a half-written
            // download never passes the exists check.
            part.outputStream().use { body.byteStream().copyTo(it) }
            part.renameTo(file)
        }
    }
    file
}

/**
 * Disposes when [view] leaves the window; at once when there is no view.
 */
internal fun Disposable.bindLifecycle(view: View?): Disposable {
    if (view == null) {
        dispose()
        return this
    }
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            dispose()
        }
    })
    return this
}
