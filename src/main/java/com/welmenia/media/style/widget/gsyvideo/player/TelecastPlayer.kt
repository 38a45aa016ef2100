/*
 * Player view built on BaseVideoPlayer in which a broadcasting flag decides whether a video render
 * view is added, whether the fullscreen button shows, and which play icon is used. When the flag
 * is on, every overridden UI state method, after its base call, forces the cover visible and,
 * except in hideAllWidget, refreshes the start icon. The bottom container is hidden in the
 * preparing and pause states, and in the playing state before the first touch.
 * startWindowFullscreen copies the flag to the fullscreen instance, and manager access, fullscreen
 * return and release go through CustomVideoManager keyed by playTag.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R
import com.welmenia.media.style.widget.gsyvideo.helper.VideoMuteHelper
import com.welmenia.media.style.widget.gsyvideo.manager.CustomVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

/**
 * 电台播放界面
 */

class TelecastPlayer : BaseVideoPlayer {

    /**
     * Read by updateStartImage, addTextureView and each UI state override below; false by default.
     */
    private var isBroadcasting = false

    fun isBroadcasting() = isBroadcasting

    /**
     * Only the fullscreen button changes here, going INVISIBLE while broadcasting so it keeps its
     * space; the cover and icon follow on the next UI state change.
     */
    fun setBroadcasting(value: Boolean) {
        isBroadcasting = value

        mFullscreenButton.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

    override fun setInternalVideoMute() {
        super.setInternalVideoMute()

        CustomVideoManager.instance(playTag).setNeedMute(VideoMuteHelper.instance.isMute)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.player_video_tr
    }

    override fun init(context: Context) {
        super.init(context)

        // setShowType is static, so the display type is set for the library as a whole.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        // Runs after base init. The inline player starts with title and back hidden and
        // broadcasting as already set (off by default).
        post {
            mTitleTextView?.visibility = GONE
            mBackButton?.visibility = GONE

            setBroadcasting(isBroadcasting)
        }
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val telecastPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as TelecastPlayer
        // Shows title and back on the fullscreen instance and copies the inline player's
        // broadcasting flag to it, which also sets that instance's fullscreen button.
        telecastPlayer.post {
            telecastPlayer.setViewShowState(telecastPlayer.mTitleTextView, View.VISIBLE)
            telecastPlayer.setViewShowState(telecastPlayer.mBackButton, View.VISIBLE)
            telecastPlayer.setBroadcasting(isBroadcasting)
        }
        return telecastPlayer
    }

    /**
     * Replaces the base icon logic. Playing shows pause, error shows the error icon, and any other
     * state shows the radio play icon when broadcasting or the plain play icon otherwise; for
     * example, paused while broadcasting gives the radio icon. Nothing changes if the start button
     * is not an ImageView.
     */
    override fun updateStartImage() {
        val startButton = mStartButton as? ImageView
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> {
                startButton?.setImageResource(R.mipmap.icon_video_pause_white_40)
            }
            else -> if (mCurrentState == CURRENT_STATE_ERROR) {
                startButton?.setImageResource(R.mipmap.icon_video_error_white)
            } else {
                startButton?.setImageResource(if (isBroadcasting) R.mipmap.icon_video_radio_play_white_40 else R.mipmap.icon_video_play_white_40)
            }
        }
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()

        // Keeps the cover shown whatever the base method set, and redraws the icon for the current
        // state; the other state overrides below repeat this.
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
        setViewShowState(mBottomContainer, INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }

        // Before the first touch, both the start button and the bottom bar stay hidden while
        // playing.
        if (!mFirstTouch) {
            setViewShowState(mStartButton, INVISIBLE)
            setViewShowState(mBottomContainer, INVISIBLE)
        }
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
        setViewShowState(mBottomContainer, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToError() {
        super.changeUiToError()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun hideAllWidget() {
        super.hideAllWidget()

        // Keeps the cover visible when widgets hide, but leaves the start icon as it is.
        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToClear() {
        super.changeUiToClear()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()

        if (isBroadcasting) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
            updateStartImage()
        }
    }

    override fun addTextureView() {
        // While broadcasting no render view is added, so the flag must already be set when this
        // runs to take effect.
        if (!isBroadcasting) {
            super.addTextureView()
        }
    }

    /**
     * Replaces the base resume. Only a paused player is restarted through the manager and then set
     * to PLAYING; in any other state only the listener is called. The seek argument is passed to
     * the listener and used for nothing else.
     */
    override fun onVideoResume(seek: Boolean) {
        mPauseBeforePrepared = false
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                gsyVideoManager.start()
                setStateAndUi(CURRENT_STATE_PLAYING)
                // Requests transient focus on the music stream unless the player is set to release
                // on focus loss.
                if (mAudioManager != null && !mReleaseWhenLossAudio) {
                    mAudioManager.requestAudioFocus(
                        onAudioFocusChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                }
                // Position is reset to 0, and no seek is made here.
                mCurrentPosition = 0
            } catch (e: Exception) {
                // A failed start is printed, and the listener is still notified.
                e.printStackTrace()
            }
        }

        mMediaPlayerListener?.onVideoResume(seek)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Each call passes the application context to the tag's manager before returning that same
        // manager.
        CustomVideoManager.instance(playTag).initContext(context.applicationContext)
        return CustomVideoManager.instance(playTag) as GSYVideoViewBridge
    }

    override fun backFromFull(context: Context?): Boolean {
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
