package com.welmenia.media.global

import com.welmenia.media.extensions.base64Decode
import com.welmenia.media.persistence.MMKVAppSettings
import okhttp3.Interceptor

/**
 * The app-wide settings from [GlobalConfigParams], reached as `GlobalConfig.instance` or
 * `GlobalConfig.getInstance()`. The current tenant is the one the user switched to
 * (MMKVAppSettings.tenant), otherwise the one the app ships with. The flags read both as
 * properties and as calls.
 */
class GlobalConfig private constructor() {

    private var params: GlobalConfigParams = GlobalConfigParams.Builder().build()

    /** The current tenant code (Base64), sent as the "tenant" header and field. */
    val tenant: String
        get() = MMKVAppSettings.tenant?.takeIf { it.isNotEmpty() } ?: params.tenant

    /** The tenant the app ships with. */
    val originTenant: String
        get() = params.tenant

    /** The plain tenant code, used in static file paths. */
    @get:JvmName("tenantDecode")
    val tenantDecode: String
        get() = tenant.takeIf { it.isNotEmpty() }?.base64Decode() ?: ""

    val baseUrl: String
        get() = params.baseUrl

    val baseStaticUrl: String
        get() = params.baseStaticUrl

    val baseWsUrl: String
        get() = params.baseWsUrl

    /** The root of the protocol pages and fonts (the params' basePrivacyUrl). */
    val baseResourceUrl: String
        get() = params.basePrivacyUrl

    /** The client credential sent as the "Authorization" header; this build configures none. */
    val authorization: String = ""

    /** Extra OkHttp interceptors for the API clients, run after the header interceptor. */
    val interceptors: MutableList<Interceptor> = mutableListOf()

    val signUniqueId: String
        get() = params.signUniqueId

    val signSecretKey: String
        get() = params.signSecretKey

    @JvmField
    var isAuthWeibo: Boolean = false

    @JvmField
    var isAuthQQ: Boolean = false

    /** Whether the points (integral) features are shown. */
    @JvmField
    val isShowIntegral: Boolean = true

    /** The Mianyang tenant's extra features; off in this build. */
    @JvmField
    val isMianYang: Boolean = false

    /** Whether the apply/report (问政) agreement is offered. */
    val isShowPolitically: Boolean = true

    /** Whether the attribution logo is shown on the About page. */
    val isShowAttrLogo: Boolean = false

    /** Whether times use the simple date format. */
    val isUseSampleDate: Boolean = false

    /** The KJSC (V3) statistics. */
    val isV3TrackEnable: Boolean
        get() = params.enableScTracker

    /** The Sobey statistics. */
    val isSobeyTrackEnable: Boolean
        get() = params.enableTKTracker

    /** The old statistics SDK. */
    val isOldTrackEnable: Boolean
        get() = params.enableAdTracker

    fun setGlobalConfig(params: GlobalConfigParams) {
        this.params = params
        isAuthWeibo = params.isAuthWeibo
        isAuthQQ = params.isAuthQQ
    }

    fun getTenantDecode(): String = tenantDecode

    fun isAuthWeibo(): Boolean = isAuthWeibo

    fun isAuthQQ(): Boolean = isAuthQQ

    fun isShowIntegral(): Boolean = isShowIntegral

    fun isMianYang(): Boolean = isMianYang

    fun useOneKeyLogin(): Boolean = params.useOneKeyLogin

    fun licenseNumber(): String = params.licenseNumber

    fun programLicenseNumber(): String = params.programLicenseNumber

    companion object {
        @JvmField
        val instance = GlobalConfig()

        @JvmStatic
        fun getInstance(): GlobalConfig = instance
    }
}
