package com.welmenia.media.exception

/** The session expired (code 40001); the user must sign in again. */
object TokenException : RuntimeException("登录已过期，请重新登录")
