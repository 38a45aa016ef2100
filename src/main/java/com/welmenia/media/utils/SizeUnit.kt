package com.welmenia.media.utils

/** A file size unit and its size in bytes. */
enum class SizeUnit(val scale: Float) {
    B(1f),
    KB(1024f),
    MB(1024f * 1024f),
    GB(1024f * 1024f * 1024f)
}
