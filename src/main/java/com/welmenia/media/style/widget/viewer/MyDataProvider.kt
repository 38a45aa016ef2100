package com.welmenia.media.style.widget.viewer

import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo
import com.welmenia.media.model.ViewerPhoto

/**
 * The viewer's pages: the whole list at once.
 */
class MyDataProvider(private val photos: List<ViewerPhoto>) : DataProvider {
    override fun loadInitial(): List<Photo> = photos
}
