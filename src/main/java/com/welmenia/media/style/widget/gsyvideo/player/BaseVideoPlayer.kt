/*
 * An abstract player view built on StandardGSYVideoPlayer that keeps one shared mute flag, held in
 * VideoMuteHelper, in step with a mute checkbox and with the shared GSYVideoManager. It also swaps
 * the start-button icon and runs a Lottie loading animation on each UI state change, and forwards
 * playback callbacks to an optional MediaPlayerListener. A mute change from setMute or from the
 * checkbox goes into VideoMuteHelper first, and setInternalVideoMute then pushes it to the
 * manager. init, startAfterPrepared, startWindowFullscreen and clearFullscreenLayout re-read that
 * flag, so the small player and its fullscreen copy show the same state. Playback started through
 * showWifiDialog asks for confirmation when Wi-Fi is unavailable, unless SamplePlayerCache already
 * holds a yes.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.widget.gsyvideo.helper.VideoMuteHelper
import com.welmenia.media.style.widget.gsyvideo.listener.MediaPlayerListener
import com.welmenia.media.utils.cache.SamplePlayerCache
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

abstract class BaseVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Null when the layout has no iv_mute view or that view is not a CheckBox, so every use checks
     * for null first.
     */
    private var mMuteView: CheckBox? = null
    /**
     * Records the last choice made here, but setInternalVideoMute reads VideoMuteHelper instead,
     * so the shared flag decides what the manager receives.
     */
    private var isSoundMute = false
    /**
     * Protected so subclasses can call it directly, and startWindowFullscreen hands it to the
     * fullscreen copy.
     */
    protected var mMediaPlayerListener: MediaPlayerListener? = null

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Writes the shared flag before touching the checkbox. Setting isChecked can fire the listener
     * installed in init, which writes the same value again and calls setInternalVideoMute a second
     * time.
     */
    open fun setMute(mute: Boolean) {
        isSoundMute = mute
        VideoMuteHelper.instance.isMute = mute
        if (mMuteView != null) {
            mMuteView!!.isChecked = mute
        }
        setInternalVideoMute()
    }

    override fun init(context: Context) {
        super.init(context)
        Debuger.enable()
        // The as? cast gives null instead of throwing when the id is missing or belongs to another
        // view type.
        mMuteView = findViewById<View>(R.id.iv_mute) as? CheckBox
        // Deferred with post, so the state checked below is the one in effect when the message
        // runs, not the one during super.init.
        post {
            // Show the thumbnail while idle (-1), normal or in error state
            if (mThumbImageViewLayout != null
                    && (mCurrentState == -1
                            || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL
                            || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
                mThumbImageViewLayout!!.visibility = VISIBLE
            }
            if (mMuteView != null) {
                mMuteView!!.isChecked = VideoMuteHelper.instance.isMute
                // Installed after the checkbox has been set from the shared flag, so that first
                // sync does not fire this listener.
                mMuteView!!.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                    isSoundMute = isChecked
                    VideoMuteHelper.instance.isMute = isChecked
                    setInternalVideoMute()
                }
            }
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // The thumbnail layout may only be shown here, never hidden
        if (view === mThumbImageViewLayout) {
            // GONE or INVISIBLE for the thumbnail returns before super, so once shown it stays
            // visible through state changes that would otherwise hide it.
            if (visibility != VISIBLE) {
                return
            }
        }
        super.setViewShowState(view, visibility)
    }

    /**
     * 全屏时将对应处理参数逐个传递
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        // The base class builds a separate player for the fullscreen window. The non-null cast
        // below throws if that player is null or not a BaseVideoPlayer.
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        val targetVideoPlayer: BaseVideoPlayer = player as BaseVideoPlayer
        if (targetVideoPlayer.mMuteView != null) {
            targetVideoPlayer.mMuteView!!.isChecked = VideoMuteHelper.instance.isMute
        }
        // Without this, callbacks from the fullscreen copy would not reach the listener while
        // fullscreen.
        targetVideoPlayer.setMediaPlayerListener(mMediaPlayerListener)
        return targetVideoPlayer
    }

    open fun setInternalVideoMute() {
        // Acts on the shared manager instance, so it affects whichever player is using it, not
        // only this view.
        GSYVideoManager.instance().setNeedMute(VideoMuteHelper.instance.isMute)
    }

    override fun clearFullscreenLayout() {
        super.clearFullscreenLayout()
        // After returning from fullscreen, the checkbox shows any mute change made in the
        // fullscreen copy.
        if (mMuteView != null) {
            mMuteView!!.isChecked = VideoMuteHelper.instance.isMute
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        // Pushes the shared mute flag as soon as playback starts, so each new video begins with
        // the current setting.
        setInternalVideoMute()
        if (mMuteView != null) {
            mMuteView!!.isChecked = VideoMuteHelper.instance.isMute
        }
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Every changeUiTo override follows the same pattern. The loading animation plays in the
        // preparing and buffering states and is cancelled in all others. A loading view that is
        // not a LottieAnimationView is left alone.
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).playAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
        // Pausing also refreshes the pause cover, which no other state change here does.
        updatePauseCover()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).playAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).playAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        if (mLoadingProgressBar is LottieAnimationView) {
            (mLoadingProgressBar as LottieAnimationView).cancelAnimation()
        }
        updateStartImage()
    }

    override fun updateStartImage() {
        // Any start button that is not an ImageView gets null here, so its icon is never changed.
        val imageView = if (mStartButton is ImageView) mStartButton as ImageView else null
        // For example, PLAYING shows the pause icon and ERROR shows the error icon. NORMAL, PAUSE,
        // complete and preparing all fall to else and show the play icon.
        when (mCurrentState) {
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                imageView?.setImageResource(R.mipmap.icon_video_pause_white_40)
            }
            GSYVideoView.CURRENT_STATE_ERROR -> {
                imageView?.setImageResource(R.mipmap.icon_video_error_white)
            }
            else -> {
                imageView?.setImageResource(R.mipmap.icon_video_play_white_40)
            }
        }
    }

    override fun getEnlargeImageRes(): Int {
        return R.mipmap.icon_video_full_white_24
    }

    override fun getShrinkImageRes(): Int {
        return R.mipmap.icon_video_full_screen_exit_white_24
    }

    override fun showWifiDialog() {
        // If Wi-Fi is unavailable and no earlier consent is cached, a dialog appears. Confirming
        // stores consent, so later calls skip straight to startPlayLogic, while declining does
        // nothing. With Wi-Fi available, playback starts at once.
        if (!NetworkUtils.isWifiAvailable() && !SamplePlayerCache.getInstance().playWithoutWifi) {
            DialogManager.showMessageDialog(context, toText(R.string.no_wifi_warning), positiveAction = {
                SamplePlayerCache.getInstance().playWithoutWifi = true
                startPlayLogic()
            }, negativeAction = {})
        } else {
            startPlayLogic()
        }
    }

    val surfaceContainer: View?
        get() = mTextureViewContainer

    open val isPlaying: Boolean
        get() = currentPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING

    open val isPause: Boolean
        get() = currentPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE

    open val originUrl: String?
        get() = mOriginUrl

    open fun setMediaPlayerListener(listener: MediaPlayerListener?) {
        mMediaPlayerListener = listener
    }

    override fun onPrepared() {
        // Every forwarding override calls super before notifying the listener, so the base UI has
        // already reacted when the listener runs.
        super.onPrepared()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onPrepared()
        }
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onAutoCompletion()
        }
    }

    override fun onCompletion() {
        super.onCompletion()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onCompletion()
        }
    }

    override fun onBufferingUpdate(percent: Int) {
        super.onBufferingUpdate(percent)
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onBufferingUpdate(percent)
        }
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onSeekComplete()
        }
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onError(what, extra)
        }
    }

    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onInfo(what, extra)
        }
    }

    override fun onVideoSizeChanged() {
        super.onVideoSizeChanged()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onVideoSizeChanged()
        }
    }

    override fun onBackFullscreen() {
        super.onBackFullscreen()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onBackFullscreen()
        }
    }

    override fun onVideoPause() {
        super.onVideoPause()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onVideoPause()
        }
    }

    override fun onVideoResume() {
        super.onVideoResume()
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onVideoResume()
        }
    }

    override fun onVideoResume(seek: Boolean) {
        super.onVideoResume(seek)
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onVideoResume(seek)
        }
    }

    override fun showDragProgressTextOnSeekBar(fromUser: Boolean, progress: Int) {
        // The listener gets the progress value before the base class updates the drag text, for
        // every call whether or not fromUser is set.
        if (mMediaPlayerListener != null) {
            mMediaPlayerListener!!.onProgressChanged(progress)
        }
        super.showDragProgressTextOnSeekBar(fromUser, progress)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge? {
        // Initialises the manager with the application context on every call, so the shared
        // manager holds that context rather than the activity's.
        GSYVideoManager.instance().initContext(context.applicationContext)
        return GSYVideoManager.instance()
    }

    override fun backFromFull(context: Context?): Boolean {
        // This method and the four overrides below delegate to static GSYVideoManager state, so
        // every BaseVideoPlayer shares one fullscreen id, one small-window id and one release
        // path.
        return GSYVideoManager.backFromWindowFull(context)
    }

    override fun releaseVideos() {
        // Releases the videos through the shared manager, not only this view's.
        GSYVideoManager.releaseAllVideos()
    }

    override fun getFullId(): Int {
        return GSYVideoManager.FULLSCREEN_ID
    }

    override fun getSmallId(): Int {
        return GSYVideoManager.SMALL_ID
    }

    open fun isFullState(activity: Activity?): Boolean {
        return GSYVideoManager.isFullState(activity)
    }
}
