/*
 * Helpers for web views: a PDF check on URL strings, JavaScript snippets to run in a page, and a
 * long-press handler that saves images. The script from getBodyHeight calls resize on the object
 * named by INTERFACE_NAME_RESIZE, so that name must match the object exposed to the page. The
 * long-press handler asks before saving a remote or base64 image.
 */
package com.welmenia.media.style.extensions

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.EncodeUtils
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.DownloadImage
import com.welmenia.media.tbs.DWebView

/**
 * [String] 忽略大小写的，检测是不是 pdf 文件
 */
fun String.isPdfIgnoreCase(): Boolean {
    return try {
        val url = Uri.parse(this)
        url.pathSegments.last().substringBefore("?").endsWith(".pdf", true)
    } catch (e: Throwable) {
        false
    }
}

/**
 * 阻止 html 中的视频自动播放
 */
fun removeAutoplayAttr(): String {
    // Only video elements present when the script runs lose autoplay.
    return "javascript: " +
            "var video = document.getElementsByTagName('video');" +
            "for(var i=0;i<video.length;i++){" +
            "video[i].removeAttribute('autoplay');" +
            "}"
}

/** [Javascript] 动态注入 */
const val INTERFACE_NAME_RESIZE = "App"

/**[Javascript] html body 的高度 变化，通知 Android 代码 */
fun getBodyHeight(): String {
    // The height is the html element's bounding height in CSS pixels.
    return String.format(
        "javascript:%s.resize(document.querySelector('html').getBoundingClientRect().height)",
        INTERFACE_NAME_RESIZE
    )
}

/**
 * [DWebView] 需要下载附件
 */
fun DWebView.needDownload() {
    setDownloadListener { _, _, _, _, _ ->

    }
}

/**
 * [android.webkit.WebView] 长按下载图片
 */
fun android.webkit.WebView.downloadImage(activity: FragmentActivity) {
    setOnLongClickListener {
        if (hitTestResult.type == android.webkit.WebView.HitTestResult.IMAGE_TYPE
            || hitTestResult.type == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            DialogManager.showMessageDialog(
                activity,
                "是否下载图片",
                positiveAction = { hitTestResult.extra?.let {
                    if (it.startsWith("http://") || it.startsWith("https://")) {
                        DownloadImage.download2Pictures(activity, it)
                    }
                    // This check runs independently of the http check above;
                    // "data:image/png;base64,AAAA" splits into the header and the data at index 1.
                    if (it.contains("base64", true)) {
                        val list =
                            it.split(",")
                        if (list.size >= 2) {
                            val bytes = EncodeUtils.base64Decode(list[1])
                            DownloadImage.saveBytes2Album(activity, bytes)
                        }
                    }
                } }
            )
        }
        // Returning false leaves the long click unconsumed, so default handling still runs.
        false
    }
}
