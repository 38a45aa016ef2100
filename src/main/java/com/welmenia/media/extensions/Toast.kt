package com.welmenia.media.extensions

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

/*
 * ToastUtils posts to the main thread, so these may be called from any thread (e.g. a flow's
 * catch block). Null or empty text shows nothing.
 */

fun toast(text: String?) {
    if (text.isNullOrEmpty()) return
    ToastUtils.showShort(text)
}

fun toast(@StringRes resId: Int) {
    toast(resId.toText())
}

@JvmName("toastText")
fun String?.toast() = toast(this)

@JvmName("toastRes")
fun @receiver:StringRes Int.toast() = toast(this)

fun longToast(text: String?) {
    if (text.isNullOrEmpty()) return
    ToastUtils.showLong(text)
}

fun longToast(@StringRes resId: Int) {
    longToast(resId.toText())
}

@JvmName("longToastText")
fun String?.longToast() = longToast(this)
