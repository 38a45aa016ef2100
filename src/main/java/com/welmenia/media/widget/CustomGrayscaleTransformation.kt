/*
 * A Coil transformation that redraws the bitmap through a saturation colour matrix. key, equals
 * and hashCode depend only on sat, so two instances with the same value count as the same
 * transformation for Coil's caching.
 */
package com.welmenia.media.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

/**
 * Grayscale with a chosen saturation: 0 is fully gray, 1 keeps the original colours.
 */
class CustomGrayscaleTransformation(private val sat: Float) : Transformation {

    override fun key(): String = "${CustomGrayscaleTransformation::class.java.name}-$sat"

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        // input.config can be null; ARGB_8888 is used then.
        val output = pool.get(input.width, input.height, input.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(sat) })
        }
        // Drawn once at the origin with no scaling, so the output keeps the input's size; size is
        // not used.
        Canvas(output).drawBitmap(input, 0f, 0f, paint)
        return output
    }

    override fun equals(other: Any?): Boolean =
        other is CustomGrayscaleTransformation && other.sat == sat

    override fun hashCode(): Int = sat.hashCode()
}
