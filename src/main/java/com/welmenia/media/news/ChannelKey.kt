package com.welmenia.media.news

/** The event-bus key [key] of one channel page ([jumpId]), so two channel pages do not cross. */
fun channelKey(key: String, jumpId: String?): String = "${key}_$jumpId"
