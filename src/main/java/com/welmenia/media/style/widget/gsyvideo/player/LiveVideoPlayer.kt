/*
 * Player view built on BaseVideoPlayer that inflates its own layout, shows or hides the time
 * labels and progress bar by a playback flag, and reports its UI state changes to an optional
 * listener. After init, a posted block hides share, title and back on the inline instance.
 * startWindowFullscreen takes the fullscreen copy from the base class, shows those three views on
 * it, and hands over the share callback and the playback flag. The overridden show states call
 * showWidget and the normal, error and clear states call hideWidget, always after the base method;
 * manager access goes through CustomVideoManager keyed by playTag.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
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
 * 公开视频播放界面 -- 直播
 *
 * 非在播状态 - 隐藏控制层
 */
class LiveVideoPlayer : BaseVideoPlayer {
    /**
     * Whether the time labels and progress bar are shown; startWindowFullscreen copies it into the
     * fullscreen instance.
     */
    private var isPlayback = false

    fun isPlayback() = isPlayback
    /**
     * Shows or hides current time, total time and progress bar together; false uses GONE, which
     * removes all three from the layout. The three views are used without null checks, so the
     * layout must contain them.
     */
    fun setPlayback(value: Boolean) {
        isPlayback = value

        mCurrentTimeTextView.visibility = if (value) View.VISIBLE else View.GONE
        mTotalTimeTextView.visibility = if (value) View.VISIBLE else View.GONE
        mProgressBar.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * No-op until setShareCallback is called. Click listeners read this field only when clicked,
     * so a callback set later still takes effect.
     */
    private var onShare: () -> Unit = {}

    fun setShareCallback(block: () -> Unit) {
        this.onShare = block
    }

    /**
     * Null when iv_share is missing or is not an ImageView, because the lookup uses a safe cast;
     * every use is null-safe.
     */
    private var mShareView: ImageView? = null

    interface UiStatusChangeListener {
        fun showWidget()
        fun hideWidget()
    }

    private var mUiStatusChangeListener: UiStatusChangeListener? = null

    fun setUiStatusChangeListener(listener: UiStatusChangeListener) {
        mUiStatusChangeListener = listener
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.player_video_live
    }

    override fun init(context: Context) {
        super.init(context)
        // setShowType is static, so this display type is set for the library, not just for this
        // view.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        mShareView = findViewById<View>(R.id.iv_share) as? ImageView

        // Posted so these settings run after the current pass; the inline player starts with
        // share, title and back hidden and playback off.
        post {
            mShareView?.visibility = GONE
            mTitleTextView?.visibility = GONE
            mBackButton?.visibility = GONE

            setPlayback(false)

            mShareView?.setOnClickListener {
                onShare()
            }
        }
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The base class builds the fullscreen instance; the cast throws if that instance is not a
        // LiveVideoPlayer.
        val liveVideoPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as LiveVideoPlayer
        liveVideoPlayer.post {
            // The click calls this inline player's onShare, so the fullscreen share button uses
            // the same callback.
            liveVideoPlayer.mShareView?.setOnClickListener {
                onShare()
            }
            liveVideoPlayer.setViewShowState(liveVideoPlayer.mShareView, View.VISIBLE)
            liveVideoPlayer.setViewShowState(liveVideoPlayer.mTitleTextView, View.VISIBLE)
            liveVideoPlayer.setViewShowState(liveVideoPlayer.mBackButton, View.VISIBLE)
            liveVideoPlayer.setPlayback(isPlayback)
        }
        return liveVideoPlayer
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // Once the surface delivers an update, the cover is made INVISIBLE, which keeps its layout
        // space.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With TEXTURE rendering the cover stays until onSurfaceUpdated; other render types hide
        // it as soon as the surface is available.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // While mFirstTouch is false, the start button stays invisible during playback.
        if (!mFirstTouch) {
            setViewShowState(mStartButton, INVISIBLE)
        }
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        mUiStatusChangeListener?.showWidget()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        mUiStatusChangeListener?.hideWidget()
    }

    override fun setInternalVideoMute() {
        super.setInternalVideoMute()
        // After the base call, pushes the mute state held by VideoMuteHelper into this tag's
        // manager.
        CustomVideoManager.instance(playTag).setNeedMute(VideoMuteHelper.instance.isMute)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge? {
        CustomVideoManager.instance(playTag).initContext(context.applicationContext)
        return CustomVideoManager.instance(playTag) as GSYVideoViewBridge
    }

    override fun backFromFull(context: Context?): Boolean {
        // Returning from fullscreen and releasing both act on the manager for this playTag.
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
