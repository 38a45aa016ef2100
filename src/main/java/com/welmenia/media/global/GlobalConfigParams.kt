/*
 * Holds the start-up settings as read-only values, each copied from a Builder when the object is
 * made. Each Builder setter stores one value and returns the same builder, so calls chain, and
 * build() captures whatever has been set so far. A field that is never set keeps its default: an
 * empty string or false. A params built with no setter calls, as GlobalConfig holds before
 * setGlobalConfig runs, has empty URLs and every switch off.
 */
package com.welmenia.media.global

/**
 * The app's start-up settings, built in the Application and handed to
 * GlobalConfig.setGlobalConfig.
 */
class GlobalConfigParams private constructor(builder: Builder) {

    /** The tenant code (Base64) the app ships with. */
    val tenant: String = builder.tenant
    /**
     * Values are copied when build() runs, so changing the builder afterwards does not reach a
     * params that was already built; calling baseUrl again and then build() gives a second object,
     * and the first keeps its old URL.
     */
    val baseUrl: String = builder.baseUrl
    val baseStaticUrl: String = builder.baseStaticUrl
    val baseWsUrl: String = builder.baseWsUrl
    val basePrivacyUrl: String = builder.basePrivacyUrl
    val isAuthWeibo: Boolean = builder.isAuthWeibo
    val isAuthQQ: Boolean = builder.isAuthQQ
    val useOneKeyLogin: Boolean = builder.useOneKeyLogin
    val isListenNewsEnable: Boolean = builder.isListenNewsEnable
    val licenseNumber: String = builder.licenseNumber
    val programLicenseNumber: String = builder.programLicenseNumber
    val enableTKTracker: Boolean = builder.enableTKTracker
    val enableAdTracker: Boolean = builder.enableAdTracker
    val enableScTracker: Boolean = builder.enableScTracker
    val signSecretKey: String = builder.signSecretKey
    val signUniqueId: String = builder.signUniqueId

    /**
     * The fields are internal, so only this module reads them directly; everyone else sets them
     * through the chaining setters below.
     */
    class Builder {
        internal var tenant = ""
        internal var baseUrl = ""
        internal var baseStaticUrl = ""
        internal var baseWsUrl = ""
        internal var basePrivacyUrl = ""
        internal var isAuthWeibo = false
        internal var isAuthQQ = false
        internal var useOneKeyLogin = false
        internal var isListenNewsEnable = false
        internal var licenseNumber = ""
        internal var programLicenseNumber = ""
        internal var enableTKTracker = false
        internal var enableAdTracker = false
        internal var enableScTracker = false
        internal var signSecretKey = ""
        internal var signUniqueId = ""

        /**
         * Stored exactly as given, with no check or decoding; GlobalConfig Base64-decodes it later
         * for tenantDecode.
         */
        fun tenant(tenant: String) = apply { this.tenant = tenant }

        /** The CMS API root, ending with "/". */
        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /** The root of the static JSON files, ending with "/". */
        fun baseStaticUrl(baseStaticUrl: String) = apply { this.baseStaticUrl = baseStaticUrl }

        /** The websocket root, ending with "/". */
        fun baseWsUrl(baseWsUrl: String) = apply { this.baseWsUrl = baseWsUrl }

        /** The root of the protocol pages and fonts, ending with "/". */
        fun basePrivacyUrl(basePrivacyUrl: String) = apply { this.basePrivacyUrl = basePrivacyUrl }

        fun isAuthWeibo(isAuthWeibo: Boolean) = apply { this.isAuthWeibo = isAuthWeibo }

        fun isAuthQQ(isAuthQQ: Boolean) = apply { this.isAuthQQ = isAuthQQ }

        fun useOneKeyLogin(useOneKeyLogin: Boolean) = apply { this.useOneKeyLogin = useOneKeyLogin }

        fun isListenNewsEnable(isListenNewsEnable: Boolean) = apply { this.isListenNewsEnable = isListenNewsEnable }

        /**
         * Despite the set prefix, this works like the other setters and returns the builder via
         * apply.
         */
        fun setLicenseNumber(licenseNumber: String) = apply { this.licenseNumber = licenseNumber }

        fun setProgramLicenseNumber(programLicenseNumber: String) =
            apply { this.programLicenseNumber = programLicenseNumber }

        /**
         * The statistics switches: TK the Sobey tracker, Ad the old statistics SDK, Sc the
         * KJSC (V3) tracker.
         */
        fun tracker(enableTKTracker: Boolean, enableAdTracker: Boolean, enableScTracker: Boolean) = apply {
            // One call sets all three switches, so to turn on only one tracker, pass false for the
            // others; tracker(false, false, true) leaves only enableScTracker on, which
            // GlobalConfig exposes as isV3TrackEnable.
            this.enableTKTracker = enableTKTracker
            this.enableAdTracker = enableAdTracker
            this.enableScTracker = enableScTracker
        }

        /**
         * The signing values are stored unchanged and stay empty unless set; GlobalConfig passes
         * them out as signSecretKey and signUniqueId.
         */
        fun setSignSecretKey(signSecretKey: String) = apply { this.signSecretKey = signSecretKey }

        fun setSignUniqueId(signUniqueId: String) = apply { this.signUniqueId = signUniqueId }

        /**
         * Each call makes a new params from the builder's current values, so one builder can
         * produce several differing snapshots.
         */
        fun build() = GlobalConfigParams(this)
    }
}
