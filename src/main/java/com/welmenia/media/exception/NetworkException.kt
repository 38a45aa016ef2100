package com.welmenia.media.exception

/** The request failed on the network (no connection, time-out, unknown host). */
object NetworkException : RuntimeException("网络连接失败，请检查网络")
