package com.welmenia.media.exception

/** The account is blacklisted (code 40007). */
object BlacklistException : RuntimeException("账号已被禁用")
