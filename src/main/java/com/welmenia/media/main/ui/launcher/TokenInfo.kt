package com.welmenia.media.main.ui.launcher

/**
 * token(JWT) 的载荷：exp 为过期时间，单位秒
 */
data class TokenInfo(
    val exp: Long? = null,
)
