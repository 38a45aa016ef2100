package com.welmenia.media.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * Black-and-white (mourning) display of a page: the view is drawn through a hardware layer whose
 * paint has no saturation.
 */
object GrayManager {

    fun setLayerGrayType(view: View) {
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
