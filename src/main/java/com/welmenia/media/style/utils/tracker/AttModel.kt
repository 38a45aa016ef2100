package com.welmenia.media.style.utils.tracker

/**
 * One user attribute reported to the statistics SDK: a fixed key and its value.
 */
sealed class AttModel(val key: String, val `val`: String?) {
    class Head(value: String?) : AttModel("head", value)
    class Nick(value: String?) : AttModel("nick", value)
    class Sex(value: String?) : AttModel("sex", value)
    class Label(value: String?) : AttModel("label", value)
    class Location(value: String?) : AttModel("location", value)
    class WX(value: String?) : AttModel("wx", value)
    class Weibo(value: String?) : AttModel("weibo", value)
}
