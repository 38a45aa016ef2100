package com.welmenia.media.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

@ColorInt
fun @receiver:ColorRes Int.toColorInt(): Int = ContextCompat.getColor(applicationContext(), this)

@ColorInt
@JvmName("toColorIntOf")
fun toColorInt(@ColorRes id: Int): Int = id.toColorInt()

/**
 * Parses a colour string such as "#E53935"; null when the text is empty or not a colour.
 */
@ColorInt
fun String?.toStringColorInt(): Int? {
    if (isNullOrBlank()) return null
    return try {
        Color.parseColor(trim())
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Replaces the colour's alpha with [alpha] (0..1), e.g. 0.08f gives a faint tint of the colour.
 */
@ColorInt
fun @receiver:ColorInt Int.applyAlpha(alpha: Float): Int =
    ColorUtils.setAlphaComponent(this, (alpha.coerceIn(0f, 1f) * 255).toInt())

@ColorInt
@JvmName("applyAlphaOf")
fun applyAlpha(@ColorInt color: Int, alpha: Float): Int = color.applyAlpha(alpha)
