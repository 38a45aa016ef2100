package com.welmenia.media.utils

import android.content.Context
import com.welmenia.media.global.GlobalConfig
import java.util.Locale

/**
 * The app language follows the tenant: the Tibetan tenant's app is in Tibetan ("bo"), every other
 * tenant's in Chinese, as chosen when the tenant is switched (SwitchTenantHelper).
 */
object LanguageHelper {

    /** The tenant code (as sent in headers) whose app language is Tibetan. */
    private const val TIBETAN_TENANT = "YTMyMDA="

    /** Whether the app is in Tibetan. */
    fun isBOLanguage(): Boolean = GlobalConfig.getInstance().tenant == TIBETAN_TENANT

    /** The locale of the app language. */
    fun locale(): Locale =
        if (isBOLanguage()) Locale("bo", Locale.CHINESE.country) else Locale("zh", Locale.CHINESE.country)

    /** Puts the app language into the context's resources (call for each new activity). */
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        val locale = locale()
        if (configuration.locales.get(0) == locale) return
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
