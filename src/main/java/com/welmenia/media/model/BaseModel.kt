package com.welmenia.media.model

/**
 * The envelope of every CMS response: {code, msg, data, tenantDomainName}. A response succeeded
 * when code is [SUCCESS_CODE]; the session codes (40001 ...) are handled by the callers.
 * [isSuccess] reads both as a property and as a call.
 */
class BaseModel<T> {

    val code: Int = 0
    val msg: String? = null
    val data: T? = null
    val tenantDomainName: String? = null

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    fun isSuccess(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
