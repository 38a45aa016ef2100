/*
 * Computes request signatures: a payload string is followed by the configured unique id and secret
 * key, which are re-read from GlobalConfig on each access, and the whole is md5-hashed.
 */
package com.welmenia.media.network

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.md5
import com.welmenia.media.global.GlobalConfig

/**
 * 签名帮助类
 */
object SignHelper {

    /**
     * 获取参与签名计算的唯一id
     */
    val signUniqueId: String
        get() = GlobalConfig.instance.signUniqueId

    /**
     * 获取参与签名计算的私钥
     */
    val signSecretKey: String
        get() = GlobalConfig.instance.signSecretKey

    fun handleParamToSign(params: Map<String, Any?>): String {
        // An empty map signs the literal "post" instead of serialized JSON, giving "post" + id +
        // key.
        val paramStr = if (params.isEmpty()) {
            "post$signUniqueId$signSecretKey"
        } else {
            val paramsJson = GsonUtils.toJson(params,Map::class.java)
            "$paramsJson$signUniqueId$signSecretKey"
        }

       return paramStr.md5()
    }

    fun handleParamToSign(json: String): String {
        return "$json$signUniqueId$signSecretKey".md5()
    }
}
