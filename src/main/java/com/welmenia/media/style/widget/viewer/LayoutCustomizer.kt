/*
 * Customizes an image and video viewer: process registers one object as the view-holder
 * customizer, overlay provider and viewer callback, and as an observer of the host activity's
 * lifecycle. On each page selection the overlay's title bar and counter are updated, and the
 * latest video page is kept in lastVideoVH so that drag, restore and activity pause, resume and
 * destroy can reach its player. Playback starts after a delay on an Rx timer held in videoTask,
 * which is disposed before each new selection. onRelease reports the current page's url and
 * playback position to the helper, then release unregisters and drops cached references.
 */
package com.welmenia.media.style.widget.viewer

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.Config
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.style.utils.DownloadImage
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener
import com.welmenia.media.widget.toolbar.TitleBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * process must run before the viewer is shown; until then activity and viewerActions are null, so
 * dismiss clicks and downloads have nothing to act on.
 */
internal class LayoutCustomizer(val helper: ViewerHelper): LifecycleObserver, VHCustomizer, OverlayCustomizer, ViewerCallback {

    companion object {
        const val TAG = "CustomViewerCustomizer"
    }

    private var activity: FragmentActivity? = null
    private var indicator: TextView? = null
    private var indicatorRoot: View? = null
    private var titleBar: TitleBar? = null

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the viewer; its dismiss
     * closes the viewer from any click handler here.
     */
    private var viewerActions: ImageViewerActionViewModel? = null

    /**
     * Pending delayed playback start; disposed on each page change, on ON_DESTROY and in release.
     */
    private var videoTask: Disposable? = null
    /**
     * Most recently selected video page; it is only replaced by another video page, so it stays
     * set while photo pages are shown, until release.
     */
    private var lastVideoVH: RecyclerView.ViewHolder? = null

    /**
     * Item of the page on screen, or null when the position is out of range or the item is not a
     * ViewerPhoto.
     */
    private var myData : ViewerPhoto? = null


    fun process(activity: androidx.fragment.app.FragmentActivity, builder: ImageViewerBuilder) {
        this.activity = activity
        viewerActions = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)
        builder.setVHCustomizer(this)
        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
    }

    /**
     * Every holder gets the loading layout with its spinner tinted in the theme's primary color
     * before the type-specific setup.
     */
    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.addView((viewHolder.itemView as ViewGroup).layoutInflater(R.layout.item_custom_loading_layout))
        (viewHolder.itemView.findViewById<View>(R.id.loadingView) as? ProgressBar)?.indeterminateTintList = ColorStateList.valueOf(
                SkinTheme.colorPrimary()
        )
        // Types other than 1, 2 and 3 get only the loading layout; for type 3 the control view
        // stays hidden unless helper.isPlayerControl.
        when (type) {
            // photo
            1 -> {
                viewHolder.itemView.findViewById<View>(R.id.photoView)?.setOnClickListener {
                    viewerActions?.dismiss()
                }
            }
            // subsampling image
            2 -> {
                viewHolder.itemView.findViewById<View>(R.id.subsamplingView)?.setOnClickListener {
                    viewerActions?.dismiss()
                }
            }
            // video
            3 -> {
                (viewHolder.itemView as? ViewGroup)?.addView((viewHolder.itemView as ViewGroup).layoutInflater(R.layout.item_video_custom_layout))
                ((viewHolder.itemView.findViewById<View>(R.id.playerControlView) as? PlayerControlView) ?: return).visibility = if (helper.isPlayerControl) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Only the counter is toggled here; onPageSelected also sets it, so whichever runs last
     * decides what is seen.
     */
    override fun bind(type: Int, data: com.github.iielse.imageviewer.core.Photo, viewHolder: RecyclerView.ViewHolder) {
        when (type) {
            1, 2 -> {
                indicator?.visibility = View.VISIBLE
            }
            // Video pages hide the counter. onPageSelected may show the
            // counter again when there is more than one item.
            3 -> {
                indicator?.visibility = View.GONE
            }
        }
    }


    /**
     * Cached views stay null if the layout lacks them or their types differ, and later updates
     * through them then do nothing.
     */
    override fun provideView(parent: ViewGroup): View {
        parent.layoutInflater(R.layout.imageviewer_decorator).let {
            indicatorRoot = it.findViewById(R.id.indicatorRoot)
            indicator = it.findViewById<View>(R.id.indicator) as? TextView
            titleBar = it.findViewById<View>(R.id.titleBar) as? TitleBar
            if (helper.isFullScreen) {
                parent.setSystemPadding()
            }
            return it
        }
    }

    /**
     * Fades the overlay over 200 ms, then passes the last selected page's url, or an empty string
     * if none was a ViewerPhoto, together with helper.videoPosition.
     */
    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        indicatorRoot?.animate()?.apply {
            duration = 200
            alpha(0f)
        }?.start()
        helper.onRelease?.invoke(myData?.url() ?: "", helper.videoPosition)
        release()
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // The page on screen; onRelease reports its url.
        myData = helper.imageUrls.getOrNull(position) as? ViewerPhoto
        // Video pages hide the download button.
        titleBar?.rightView?.visibility = if (viewHolder is VideoViewHolder) View.GONE else View.VISIBLE
        // The counter is 1-based: position 0 of 5 items shows "1/5" at size 14, and a single item
        // hides it.
        if (helper.count > 1) {
            indicator?.text = SpanUtils().append(position.inc().toString()).append("/" + helper.count).setFontSize(14, true).create()
            indicator?.visibility = View.VISIBLE
        } else {
            indicator?.visibility = View.GONE
        }
        // The listener is replaced on every selection so that the download button uses this page's
        // position.
        titleBar?.setOnTitleBarListener(object : OnSimpleTitleBarListener(){
            override fun onRightClick(v: View) {
                helper.imageUrls.getOrNull(position)?.let {
                    DownloadImage.download2Pictures(activity,it.url())
                }

            }
            override fun onLeftClick(v: View) {
                viewerActions?.dismiss()
            }
        })
        processSelectVideo(viewHolder)
    }

    /**
     * Cancels any pending start and resets the previous video before scheduling a new one, so at
     * most one timer is pending.
     */
    private fun processSelectVideo(viewHolder: RecyclerView.ViewHolder) {
        videoTask?.dispose()
        (lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView)?.reset()
        // For a video page, waits Config.DURATION_TRANSITION + 50 ms, then on the main thread
        // either attaches the player to the control view or resumes playback, and makes a tap on
        // the video dismiss the viewer; errors reach the empty handler and are dropped.
        if (viewHolder is VideoViewHolder) {
            val videoView = viewHolder.itemView.findViewById<View>(R.id.videoView) as? ExoVideoView
            // start playback once the page transition has finished
            videoTask = Observable.timer(Config.DURATION_TRANSITION + 50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnNext {
                        if (helper.isPlayerControl) {
                            (viewHolder.itemView.findViewById<View>(R.id.playerControlView) as? PlayerControlView)?.setPlayer(videoView?.player())
                        } else {
                            videoView?.resume()
                        }
                        (videoView ?: return@doOnNext).throttleClick{
                            viewerActions?.dismiss()
                        }
                    }
                    .subscribe({}, {})
                    .bindLifecycle(videoView)
            // Set only for video pages, so that the next selection can reset this video.
            lastVideoVH = viewHolder
        }
    }

    /**
     * Pauses the tracked video while the viewer is dragged; onRestore resumes it.
     */
    override fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
        super.onDrag(viewHolder, view, fraction)
        (lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView)?.pause()
    }

    override fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
        super.onRestore(viewHolder, view, fraction)
        (lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView)?.resume()
    }

    /**
     * Activity resume and pause are mirrored onto the tracked video while this observer is
     * registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        (lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView)?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        (lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView)?.pause()
    }

    /**
     * Releases the player and disposes a pending start so that the timer cannot fire after
     * destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        (lastVideoVH?.itemView?.findViewById<View>(R.id.videoView) as? ExoVideoView)?.release()
        videoTask?.dispose()
        videoTask = null
    }

    /**
     * Unregistering first stops later lifecycle events from reaching this object after its
     * references are cleared.
     */
    private fun release() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        videoTask?.dispose()
        videoTask = null
        lastVideoVH = null
        indicatorRoot = null
        indicator = null
    }
}
