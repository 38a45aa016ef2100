/*
 * Creates a new ImageView that is not laid out but copies a view's width, height and screen
 * coordinates, and the Transformer returns one for every key. The coordinates are carried as view
 * tags, not as bounds.
 */
package com.welmenia.media.style.widget.viewer

import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import com.welmenia.media.basiclib.R

internal fun fakeStartView(view: View): ImageView {
    val customWidth = view.width
    val customHeight = view.height
    val customLocation: IntArray = kotlin.IntArray(2)
    view.getLocationOnScreen(customLocation)
    val customScaleType = ImageView.ScaleType.CENTER_CROP
    return ImageView(view.context).also {
        // Bounds start at 0,0, so a 300x200 source gives right 300 and bottom 200; the screen
        // position can be read back only from the two tags.
        it.left = 0
        it.right = customWidth
        it.top = 0
        it.bottom = customHeight
        it.scaleType = customScaleType
        it.setTag(R.id.viewer_start_view_location_0, customLocation[0])
        it.setTag(R.id.viewer_start_view_location_1, customLocation[1])
    }
}

/**
 * The viewer opens from and closes to a stand-in of [view] at the view's screen position.
 */
class ImageViewTransformer(private val view: View) : Transformer {
    override fun getView(key: Long): ImageView = fakeStartView(view)
}
