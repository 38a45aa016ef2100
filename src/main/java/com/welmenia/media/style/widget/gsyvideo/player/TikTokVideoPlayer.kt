/*
 * A video player view for a vertical, feed-style screen. Inline, it hides its share, screenshot,
 * title and back controls and the start button; in its fullscreen copy those controls are shown
 * and wired to the inline player's callbacks. Volume and brightness swipes are turned off, and the
 * thumbnail is hidden once the video surface is ready. Manager lookup, release, fullscreen exit
 * and view ids all go through CustomVideoManager, keyed by this player's playTag.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R
import com.welmenia.media.style.widget.gsyvideo.helper.VideoMuteHelper
import com.welmenia.media.style.widget.gsyvideo.manager.CustomVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

/**
 * 播放器-抖音效果
 */
class TikTokVideoPlayer : BaseVideoPlayer {

    /**
     * Defaults to a no-op. Share clicks in both the inline and fullscreen players call it.
     */
    private var onShare: () -> Unit = {}

    fun setShareCallback(block: () -> Unit) {
        this.onShare = block
    }

    /**
     * Gets the bitmap from screenshot(). The inline and fullscreen screenshot buttons both call
     * it.
     */
    private var onScreenshot: (Bitmap) -> Unit = {}

    fun setScreenshotCallback(block: (Bitmap) -> Unit) {
        this.onScreenshot = block
    }

    private var mShareView: ImageView? = null
    private var mScreenshotView: ImageView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.player_video_tiktok
    }

    override fun init(context: Context) {
        super.init(context)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        mShareView = findViewById<View>(R.id.iv_share) as? ImageView
        mScreenshotView = findViewById<View>(R.id.iv_screen) as? ImageView
        // Posted so that it runs after init returns. That way these visibility changes and
        // listeners are applied after the base setup.
        post {
            mShareView?.visibility = View.GONE
            mScreenshotView?.visibility = View.GONE
            mTitleTextView?.visibility = View.GONE
            mBackButton?.visibility = View.GONE
            mShareView?.setOnClickListener { onShare() }
            mScreenshotView?.setOnClickListener {
                screenshot { onScreenshot(it) }
            }
        }
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The cast throws ClassCastException if the base class returns a player of another class.
        val targetVideoPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as TikTokVideoPlayer
        targetVideoPlayer.post {
            // The lambdas capture this inline player. Callbacks set on it still fire from the
            // fullscreen copy, and the screenshot is taken through the inline player's
            // screenshot().
            targetVideoPlayer.mShareView?.setOnClickListener { onShare() }
            targetVideoPlayer.mScreenshotView?.setOnClickListener {
                screenshot { onScreenshot(it) }
            }
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mShareView, View.VISIBLE)
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mScreenshotView, View.VISIBLE)
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mTitleTextView, View.VISIBLE)
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mBackButton, View.VISIBLE)
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mStartButton, View.VISIBLE)
        }
        return targetVideoPlayer
    }

    override fun getShrinkImageRes(): Int {
        return 0
    }

    override fun getEnlargeImageRes(): Int {
        return 0
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Order matters here. The super call may set these flags from the drag deltas, and
        // clearing them afterwards overrides that.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不响应音量和亮度的滑动手势
        mChangeVolume = false
        mBrightness = false
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // Hides the cover image once a frame update arrives. INVISIBLE keeps its layout space.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With the TEXTURE render type, the cover stays until onSurfaceUpdated. Other render types
        // hide it as soon as the surface is available.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null
                && mThumbImageViewLayout.visibility == View.VISIBLE
            ) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    fun screenshot(block: ((Bitmap) -> Unit)? = null) {
        // If taskShotPic yields null, the block is not invoked.
        taskShotPic { it?.let { block?.invoke(Bitmap.createBitmap(it)) } }
    }

    fun togglePlay() {
        // Reuses the base double-tap handler to switch between play and pause.
        touchDoubleUp()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Inline players hide the start button in every UI state. Fullscreen keeps the base
        // class's visibility.
        if (!isIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (!isIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (!isIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        if (!isIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        if (!isIfCurrentIsFullscreen) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    fun showBottomContainer(visible: Boolean) {
        // The container and the thin progress bar always show opposite states. For example,
        // visible=true shows the container and hides the bar.
        setViewShowState(mBottomContainer, if (visible) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomProgressBar, if (visible) View.INVISIBLE else View.VISIBLE)
    }

    override fun setInternalVideoMute() {
        super.setInternalVideoMute()
        // After the base mute handling, this pushes the shared mute flag from VideoMuteHelper to
        // the manager for this playTag.
        CustomVideoManager.instance(playTag).setNeedMute(VideoMuteHelper.getInstance().isMute)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Each call passes the application context to the playTag's manager before returning that
        // same manager.
        CustomVideoManager.instance(playTag).initContext(context.applicationContext)
        return CustomVideoManager.instance(playTag)
    }

    override fun backFromFull(context: Context?): Boolean {
        // Uses the same playTag as getGSYVideoManager, so fullscreen exit and release act on the
        // manager this player plays through.
        return CustomVideoManager.backFromWindowFull(context, playTag)
    }

    override fun releaseVideos() {
        CustomVideoManager.releaseAllVideos(playTag)
    }

    override fun getFullId(): Int {
        return CustomVideoManager.FULLSCREEN_ID
    }

    override fun getSmallId(): Int {
        return CustomVideoManager.SMALL_ID
    }

    override fun isFullState(activity: Activity?): Boolean {
        return CustomVideoManager.isFullState(activity)
    }

}
