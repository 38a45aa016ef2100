/*
 * Helpers that build state-aware drawables through DrawableCreator.Builder and apply them as view
 * backgrounds or tints, with colors defaulting to SkinTheme.colorPrimary. drawableBackground
 * converts dp sizes to pixels and blends alpha into the fill. setBackgroundStatus builds on it to
 * switch text views between a selected and an unselected look. tintCheckedDrawable combines a
 * tinted checked image and an untinted unchecked image into one drawable.
 */
package com.welmenia.media.style.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.theme.SkinTheme

/**
 * The builder is the block's receiver, so the block calls builder setters directly; the view's
 * background becomes whatever the builder produces.
 */
fun View.drawable(block: DrawableCreator.Builder.() -> Unit) {
    val builder = DrawableCreator.Builder()
    block(builder)
    background = builder.build()
}

fun View.drawableBackground(
    solidColor: Int = SkinTheme.colorPrimary(),
    alpha: Float = 1f,
    cornersRadius: CornersRadius = CornersRadius(100F),
    strokeWidthDP: Float = 0F,
    strokeColor: Int = 0
) {
    val drawableBuilder = DrawableCreator.Builder()
    // Corner radii and, below, the stroke width are given in dp and converted with dp2px before
    // reaching the builder.
    drawableBuilder.setCornersRadius(
        cornersRadius.cornersBottomLeftRadiusDP.dp2px(),
        cornersRadius.cornersBottomRightRadiusDP.dp2px(),
        cornersRadius.cornersTopLeftRadiusDP.dp2px(),
        cornersRadius.cornersTopRightRadiusDP.dp2px()
    )
    // Alpha is applied to the fill only; the stroke color is passed unchanged.
    drawableBuilder.setSolidColor(solidColor.applyAlpha(alpha = alpha))
    drawableBuilder.setStrokeWidth(strokeWidthDP.dp2px())
    drawableBuilder.setStrokeColor(strokeColor)
    val drawable = drawableBuilder.build()
    background = drawable
}

fun TextView.setBackgroundStatus(selected: Boolean) {
    // Selected uses the primary color for text over a fill of primary at 8% alpha; unselected uses
    // a white fill with a 0.5dp gray stroke and muted text.
    if (selected) {
        drawableBackground(alpha = 0.08f)
        setTextColor(SkinTheme.colorPrimary())
    } else {
        val strokeColor = R.color.color_D3D3D3.toColorInt()
        val bgColor = R.color.white.toColorInt()
        drawableBackground(solidColor = bgColor, strokeWidthDP = 0.5f, strokeColor = strokeColor)
        setTextColor(R.color.app_main_text_color_40.toColorInt())
    }
}

fun View.drawablePressed(
    cornersRadius: CornersRadius = CornersRadius(100F)
) {
    val drawableBuilder = DrawableCreator.Builder()
    drawableBuilder.setCornersRadius(
        cornersRadius.cornersBottomLeftRadiusDP.dp2px(),
        cornersRadius.cornersBottomRightRadiusDP.dp2px(),
        cornersRadius.cornersTopLeftRadiusDP.dp2px(),
        cornersRadius.cornersTopRightRadiusDP.dp2px()
    )
    // Primary at 37% alpha is passed first and full primary second.
    drawableBuilder.setPressedSolidColor(
        SkinTheme.colorPrimary().applyAlpha(alpha = 0.37f),
        SkinTheme.colorPrimary()
    )
    background = drawableBuilder.build()
}

fun tintCheckedDrawable(
    @DrawableRes checkedDrawable: Int,
    @DrawableRes unCheckedDrawable: Int,
    @ColorInt tintColor: Int = SkinTheme.colorPrimary(),
): Drawable {
    // Only the checked image is tinted; if either resource yields no drawable, null goes to the
    // builder for that state.
    val mCheckedDrawable = ContextCompat.getDrawable(applicationContext(), checkedDrawable)?.apply {
        setTintList(ColorStateList.valueOf(tintColor))
    }
    val mUnCheckedDrawable = ContextCompat.getDrawable(applicationContext(), unCheckedDrawable)
    return DrawableCreator.Builder()
        .setCheckedDrawable(mCheckedDrawable)
        .setUnCheckedDrawable(mUnCheckedDrawable)
        .build()
}

fun ImageView.imageTintListCompat(
    @ColorInt tintColor: Int = SkinTheme.colorPrimary()
) {
    // A single-color list gives the same tint in every view state.
    imageTintList = ColorStateList.valueOf(tintColor)
}
