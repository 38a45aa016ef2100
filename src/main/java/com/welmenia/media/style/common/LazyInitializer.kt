package com.welmenia.media.style.common

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.welmenia.media.extensions.ViewSize
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.model.SkinModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.utils.sdk.PushSDK
import com.welmenia.media.style.utils.sdk.TrackerSDK
import com.welmenia.media.style.utils.sdk.VerificationSDK
import com.welmenia.media.style.utils.sdk.X5WebViewSDK
import com.welmenia.media.style.utils.sdk.YouZanSDK
import java.util.Locale

/**
 * What the app starts after its Application has set the global config: the skin, the SDKs (each
 * waits for the user's privacy consent where it needs it), and the sizes of single images and
 * videos in lists, worked out once from the screen width.
 */
object LazyInitializer {

    /** The skin of the current tenant, as last loaded. */
    var skin: SkinModel? = null
        private set

    /** A landscape (16:9) item as wide as the screen less its 16dp margins. */
    val viewSizeHorizontal: ViewSize by lazy {
        val width = ScreenUtils.getAppScreenWidth() - 32f.dp2px().toInt()
        ViewSize(width, width * 9 / 16)
    }

    /** A portrait (3:4) item two thirds as wide as a landscape one. */
    val viewSizeVertical: ViewSize by lazy {
        val width = viewSizeHorizontal.width * 2 / 3
        ViewSize(width, width * 4 / 3)
    }

    fun initComponent(application: Application) {
        loadSkinConfig()
        X5WebViewSDK.init(application)
        YouZanSDK.init(application)
        TrackerSDK.init(application)
        VerificationSDK.init(application)
        PushSDK.init(application)
    }

    /**
     * Reads the skin saved for the tenant (call after it changes).
     */
    fun loadSkinConfig() {
        skin = MMKVTenantOwner.skin
    }

    /**
     * Puts the app into the given language and starts it again from its launcher activity.
     */
    @Suppress("DEPRECATION")
    fun relaunch(locale: Locale) {
        val resources = Utils.getApp().resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        ActivityUtils.finishAllActivities()
        ActivityUtils.startLauncherActivity()
    }
}
