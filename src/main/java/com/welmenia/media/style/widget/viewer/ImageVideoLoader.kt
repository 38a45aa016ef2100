/*
 * Loads each page of the large-image viewer. Plain images go through the app's image loader.
 * Subsampled images are downloaded to a file and then handed to SubsamplingScaleImageView. Videos
 * go into ExoVideoView2, with a cover image shown until frames render. Every path hides the page's
 * loading ProgressBar when loading ends or fails. ViewerHelper.isPlayerControl decides whether
 * drag gestures hide and restore the player controls.
 */
package com.welmenia.media.style.widget.viewer

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.ui.PlayerControlView
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.error
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.model.ViewerPhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * 大图查看器的图片、视频加载器
 */
class ImageVideoLoader(val helper: ViewerHelper) : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        // Only ViewerPhoto provides url(). Any other Photo, or a null url, returns early without
        // touching the page, so the loading indicator stays as it was.
        if (data !is ViewerPhoto) return

        val url = data.url() ?: return

        // Both the error and success callbacks hide the spinner, so it goes away whether or not
        // the image arrives.
        imageLoaderOf().loadImage(imageView = view, imgUrl = url,
            drawablePlaceholderResId = R.mipmap.pic_placeholder_16_9, drawableErrorResId = 0, onStart = {}, onCancel = {}, onError = { _, _ ->
                loadingView(viewHolder)?.visibility = View.GONE
            }, onSuccess = { _, _ ->
                loadingView(viewHolder)?.visibility = View.GONE
            })
    }

    override fun load(
        exoVideoView: ExoVideoView2,
        data: Photo,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Falls back to an empty string when data is not a ViewerPhoto or has no url, and that
        // value is still passed to prepare.
        val videoUrl = (data as? ViewerPhoto)?.url() ?: ""
        val videoCoverUrl = (data as? ViewerPhoto)?.videoCover()

        // The cover is made visible here and hidden only by the rendered callback below, so the
        // page shows it until the first video frame appears.
        val videoCover = viewHolder.itemView.findViewById<View>(R.id.imageView) as? ImageView
        videoCover?.visibility = View.VISIBLE

        imageLoaderOf().loadImage(imageView = videoCover, imgUrl = videoCoverUrl)

        // Any load start, error or completion hides the spinner. Each call to this method adds
        // another listener to the view.
        exoVideoView.addAnalyticsListener(object : AnalyticsListener {
            override fun onLoadStarted(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                loadingView(viewHolder)?.visibility = View.GONE
            }

            override fun onLoadError(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                error: IOException,
                wasCanceled: Boolean
            ) {
                loadingView(viewHolder)?.visibility = View.GONE
            }

            override fun onLoadCompleted(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                loadingView(viewHolder)?.visibility = View.GONE
            }
        })

        exoVideoView.setVideoRenderedCallback(object: ExoVideoView.VideoRenderedListener {
            override fun onRendered(view: ExoVideoView) {
                videoCover?.visibility = View.GONE
            }
        })

        // Looked up once here. The drag listener changes its visibility only when
        // helper.isPlayerControl is true.
        val playerControlView = viewHolder.itemView.findViewById<View>(R.id.playerControlView) as? PlayerControlView

        exoVideoView.addListener(object : ExoVideoView2.Listener {
            // Dragging hides the controls, and onRestore shows them again.
            override fun onDrag(view: ExoVideoView2, fraction: Float) {
                if (helper.isPlayerControl) {
                    playerControlView?.visibility = View.GONE
                }
            }

            override fun onRestore(view: ExoVideoView2, fraction: Float) {
                if (helper.isPlayerControl) {
                    playerControlView?.visibility = View.VISIBLE
                }
            }

            override fun onRelease(view: ExoVideoView2) {

            }
        })

        // Prepared last, after the cover, listeners and render callback are all attached.
        exoVideoView.prepare(videoUrl)
    }

    override fun load(
        subsamplingView: SubsamplingScaleImageView,
        data: Photo,
        viewHolder: RecyclerView.ViewHolder
    ) {
        if (data !is ViewerPhoto) return

        val url = data.url() ?: return

        // The download runs on the io scheduler, and results arrive on the main thread, where
        // setImage touches the view.
        val disposable = downloadRequest(url = url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doFinally {
                // doFinally runs on completion, error or disposal, so the spinner hides however
                // the stream ends.
                loadingView(viewHolder)?.visibility = View.GONE
            }
            .doOnNext {
                subsamplingView.setImage(ImageSource.uri(Uri.fromFile(it)))
            }
            .doOnError {
                // Logs the message. The empty error consumer in subscribe keeps RxJava from
                // routing the error to its global handler.
                it.message.error()
            }
            .subscribe({}, {})

        // The subscription is handed to bindLifecycle together with the subsampling view.
        disposable.bindLifecycle(subsamplingView)
    }

    /**
     * Returns null when the item layout has no R.id.loadingView or that view is not a ProgressBar,
     * which is why every caller uses a safe call.
     */
    private fun loadingView(holder: RecyclerView.ViewHolder): ProgressBar? =
        holder.itemView.findViewById<View>(R.id.loadingView) as? ProgressBar
}
