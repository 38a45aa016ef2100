package com.welmenia.media.extensions

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils

fun @receiver:StringRes Int.toText(): String = StringUtils.getString(this)

fun emptyString() = ""

fun String.urlEncode(): String {
    // Only spaces and plus signs are escaped; every other character passes through.
    var newString = this.replace(" ", "%20")
    newString = newString.replace("+", "%2B")
    return newString
}

fun String.parseFormat(): String {
    // With no dot, lastIndexOf is -1 and the whole string is returned; "a.pdf" gives "pdf".
    return this.substring(this.lastIndexOf(".") + 1)
}

inline fun String.dropLastWhileCompat(predicate: (Char) -> Boolean): String {
    // scans from the end; the first non-matching char is kept: "ab12" with a digit predicate gives "ab"
    for (index in lastIndex downTo 0) {
        if (!predicate(this[index])) return substring(0, index + 1)
    }
    // Every character matched, so nothing is left.
    return emptyString()
}
