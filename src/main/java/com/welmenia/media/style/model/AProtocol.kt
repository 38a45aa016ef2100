/*
 * Both fields default to a null protocol and a false needUpgrade.
 */
package com.welmenia.media.style.model

/**
 * 启动时的协议检查结果：needUpgrade 为 true 时需要重新同意协议
 */
data class AProtocol(
    val protocol: ProtocolModel? = null,
    val needUpgrade: Boolean = false,
) {
    /**
     * Builds a result with only the flag set.
     */
    constructor(needUpgrade: Boolean) : this(null, needUpgrade)
}
