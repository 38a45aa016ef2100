/*
 * Extension functions that turn an Int, either a resource id or a packed color, into a Drawable.
 * Drawable ids go through the application context or ResourceUtils, and colors are wrapped in a
 * ColorDrawable.
 */
package com.welmenia.media.extensions

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ResourceUtils

@SuppressLint("UseCompatLoadingForDrawables")
fun @receiver:DrawableRes Int.toDrawable(): Drawable? {
    // Starts as null so that a caught NotFoundException leaves null as the result.
    var drawable: Drawable? = null
    try {
        drawable = ContextCompat.getDrawable(applicationContext(), this)
    } catch (e: Resources.NotFoundException) {
        // unknown resource id yields null
    }
    return drawable
}

@SuppressLint("UseCompatLoadingForDrawables")
fun @receiver:DrawableRes Int.toDrawableNotNull(): Drawable {
    return ResourceUtils.getDrawable(this)
}

/**
 * The receiver is a color resource id, which toColorInt resolves to a color value before wrapping.
 */
fun @receiver:ColorRes Int.toColorDrawable(): Drawable {
    return ColorDrawable(toColorInt())
}

/**
 * The receiver is already a color value, so there is no resource lookup.
 */
fun @receiver:ColorInt Int.toIntColorDrawable(): Drawable {
    return ColorDrawable(this)
}
