/*
 * Configures and launches an image and video viewer over a list of ViewerPhoto items. The Builder
 * collects options and media, passes every URL through PathUtils.absolutePath and wraps it in one
 * of the three data classes below. build() copies those settings into a ViewerHelper with
 * read-only properties. show() registers the helper as a lifecycle observer and picks the starting
 * item by position. It then hands a provider, a loader and a transformer built from the helper and
 * the anchor view to an ImageViewerBuilder.
 */
package com.welmenia.media.style.widget.viewer

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.utils.PathUtils
import java.util.Objects

class ViewerHelper(builder: Builder) : LifecycleObserver {

    val isPlayerControl = builder.isPlayerControl
    val isFullScreen = builder.isFullScreen

    @get:JvmName("imageUrls")
    val imageUrls = builder.imageUrls

    @get:JvmName("count")
    val count = builder.imageUrls.size

    @get:JvmName("onRelease")
    val onRelease = builder.onRelease

    @get:JvmName("videoPosition")
    val videoPosition = builder.videoPosition

    fun show(context: FragmentActivity, view: View) =
        show(context, 0, view)

    fun show(context: FragmentActivity, position: Int, view: View) {
        context.lifecycle.addObserver(this)

        // An empty list gives count 0, so show(context, view) returns here without opening
        // anything.
        if (position >= count) {
            return
        }

        val data = imageUrls[position]
        // The chosen item's id, not its index, tells the viewer builder where to start.
        val id = data.id()

        val provider = MyDataProvider(imageUrls)
        val loader = ImageVideoLoader(this)
        val transformer = ImageViewTransformer(view)
        val builder = ImageViewerBuilder(context, loader, provider, transformer, id)
        LayoutCustomizer(this).process(context, builder)
        // isFullScreen defaults to true, so the viewer factory is replaced unless the caller turns
        // it off.
        if (isFullScreen) {
            builder.setViewerFactory(object : ImageViewerDialogFragment.Factory() {})
        }
        builder.show()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
    }

    class Builder(
        internal var isPlayerControl: Boolean = false,
        internal var isFullScreen: Boolean = true,
        internal var imageUrls: List<ViewerPhoto> = listOf(),
        internal var onRelease: ((String, Int) -> Unit)? = null,
        internal var videoPosition: Int = 0
    ) {

        /**
         * Copies every field so an existing helper can be rebuilt with some options changed.
         */
        constructor(helper: ViewerHelper) : this() {
            isPlayerControl = helper.isPlayerControl
            isFullScreen = helper.isFullScreen
            imageUrls = helper.imageUrls
            onRelease = helper.onRelease
            videoPosition = helper.videoPosition
        }

        fun isPlayerControl(isPlayerControl: Boolean) =
            apply { this.isPlayerControl = isPlayerControl }

        fun isFullScreen(isFullScreen: Boolean) =
            apply { this.isFullScreen = isFullScreen }


        fun imageUrls(imageUrls: List<ViewerPhoto>) = apply {
            // Every item becomes type 1 with its original id kept, whatever type the input
            // reported.
            this.imageUrls = imageUrls.map {
                DefaultKeyPhoto(PathUtils.absolutePath(it.url()), it.id())
            }
        }

        fun imageUrls2(imageUrls: List<String>) = apply {
            // Ids come from URL plus index, so the same URL at positions 0 and 2 hashes "a.jpg/0"
            // and "a.jpg/2" separately.
            this.imageUrls = imageUrls.mapIndexed { index, url ->
                DefaultPhoto(PathUtils.absolutePath(url), 1, index)
            }
        }

        fun videoPosition(position: Int) = apply {
            this.videoPosition = position
        }

        /**
         * Replaces any earlier list with one video item; the last of imageUrls, imageUrls2 or
         * videos wins. A null or empty cover becomes the literal text "videoCoverUrl".
         */
        fun videos(videoCoverUrl: String?, videoUrl: String) = apply {
            val data = DefaultVideo(
                PathUtils.absolutePath(videoUrl),
                if (videoCoverUrl.isNullOrEmpty()) "videoCoverUrl" else PathUtils.absolutePath(videoCoverUrl)
            )
            imageUrls = listOf(data)
        }


        /**
         * @param action <imageId, position>
         */
        fun onRelease(action: (String, Int) -> Unit) = apply { this.onRelease = action }

        fun build() = ViewerHelper(this)

    }

    data class DefaultKeyPhoto(
        val imageUrl: String,
        val uniqueKey: Long
    ) : ViewerPhoto {
        override fun videoCover(): String? = null
        override fun id() = uniqueKey
        override fun url() = imageUrl
        override fun itemType(): Int = 1
    }

    data class DefaultVideo(
        val videoUrl: String,
        val videoCoverUrl: String?
    ) : ViewerPhoto {
        override fun videoCover() = videoCoverUrl
        /**
         * The id depends only on the URL, so two videos with the same URL share an id.
         */
        override fun id() = Objects.hash(videoUrl).toLong()
        override fun url() = videoUrl
        override fun itemType(): Int = 3
    }

    data class DefaultPhoto(
        val imageUrl: String,
        val type: Int,
        val position: Int
    ) : ViewerPhoto {
        override fun videoCover(): String? = null
        /**
         * Position is part of the hash input, so identical URLs in one list still get different
         * ids.
         */
        override fun id() = Objects.hash("$imageUrl/$position").toLong()
        override fun url() = imageUrl
        override fun itemType(): Int = type
    }

}
