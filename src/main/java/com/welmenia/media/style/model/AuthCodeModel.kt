package com.welmenia.media.style.model

/**
 * 验证码发送结果；authCode 仅测试环境返回
 */
data class AuthCodeModel(
    val authCode: String? = null,
)
