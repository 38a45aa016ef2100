/*
 * Supplies a nine-grid view with image URLs. Count and items come straight from the list. Each
 * cell is a rounded image view that is created once, reused afterwards, and loaded by URL through
 * the shared image loader.
 */
package com.welmenia.media.style.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.imageview.RoundCornerImageView
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.R

class NineGridImageAdapter(
    val context: Context,
    private val images: List<String>
) : NineGridView.NineGridAdapter<String> {

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): String {
        return images[position]
    }

    override fun getView(position: Int, itemView: View?): View {

        val imageView: RoundCornerImageView
        // Only a new cell gets the placeholder background and the full-width, content-height
        // layout. A reused cell keeps the values it was given when it was created.
        if (itemView == null) {
            imageView = RoundCornerImageView(context)
            imageView.background = R.mipmap.pic_placeholder_1_1.toDrawable()
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.layoutParams = layoutParams
        } else {
            imageView = itemView as RoundCornerImageView
        }
        // Crop scaling and loading run for new and reused cells alike, so a reused cell always
        // shows the URL at the current position.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val url = images[position]

        imageLoaderOf().loadImage(imageView, url)

        return imageView
    }

}
