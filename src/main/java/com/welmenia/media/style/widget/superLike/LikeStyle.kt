package com.welmenia.media.style.widget.superLike

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.sum.slike.BitmapProvider
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R

// Looks of the like button. type: 1 light bottom bar, 2 dark bottom bar, 7 short video (both on a
// dark background), other values (comments, lists) the small heart.

private fun isDarkType(type: Int) = type == 2 || type == 7

internal fun getDrawableId(type: Int, isLiked: Boolean): Int = when {
    isLiked -> R.mipmap.icon_plat_heart_shaped_followed_16
    type == 1 -> R.mipmap.icon_interflow_like_black_24
    isDarkType(type) -> R.mipmap.icon_interflow_like_gray_24
    else -> R.mipmap.icon_plat_heart_shaped_add_16
}

internal fun getTextColor(type: Int, isLiked: Boolean): Int = when {
    isLiked -> R.color.color_E03131.toColorInt()
    isDarkType(type) -> R.color.white.toColorInt()
    else -> R.color.app_main_text_color_60.toColorInt()
}

/** The centre of the view on the screen, where the like animation starts. */
internal fun View.getLikeXY(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return intArrayOf(location[0] + width / 2, location[1] + height / 2)
}

/** The pictures the like animation throws up: the liked heart. */
internal fun thumbUpProvider(context: Context): BitmapProvider.Provider {
    val bitmap: Bitmap? by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.icon_plat_heart_shaped_followed_16)
    }
    return BitmapProvider.Provider { bitmap }
}
