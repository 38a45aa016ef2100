package com.welmenia.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The app skin; cached in MMKVTenantOwner.skin and read by SkinTheme. Colours are colour strings
 * ("#RRGGBB"); font colours are 1 dark / 2 light.
 */
@Parcelize
data class SkinModel(
    val colorThemes: String? = null,
    val colorTop: String? = null,
    /** Top bar mode: 1 image on dark, 2 image on light, 3 dark colour, 4 light colour. */
    val pageBackground: Int? = null,
    val urlTopBackground: String? = null,
    val urlPersonalBackground: String? = null,
    val fontColorPersonal: Int? = null,
    val urlServiceBackground: String? = null,
    val fontColorService: Int? = null,
) : Parcelable {

    /** The top bar mode, light colour when unset. */
    fun pageBackgroundMode(): Int = pageBackground ?: 4
}
