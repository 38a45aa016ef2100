/*
 * Plays audio in a BaseVideoPlayer shell: it loads an audio layout, attaches no texture view, and
 * keeps the thumbnail cover visible through every UI state. Each changeUiTo override calls super
 * first, then forces the thumbnail back to VISIBLE and refreshes the start icon, so the cover
 * stays up after each of these transitions whatever the base handler did. The icon shows pause
 * while playing, an error mark on failure, and a play icon in every other state.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class AudioPlayer : BaseVideoPlayer {


    constructor(context: Context?) : super(context)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.player_audio_view
    }
    // Audio only: no render surface is attached
    override fun addTextureView() {}
    /**
     * Unlike the ad player, every state gets an icon; normal, paused, buffering and complete all
     * fall through to the play icon.
     */
    override fun updateStartImage() {
        val startButton = mStartButton as? ImageView
        when (mCurrentState) {
            GSYVideoView.CURRENT_STATE_PLAYING ->
                startButton?.setImageResource(R.mipmap.icon_video_pause_white_40)
            GSYVideoView.CURRENT_STATE_ERROR ->
                startButton?.setImageResource(R.mipmap.icon_video_error_white)
            else ->
                startButton?.setImageResource(R.mipmap.icon_video_radio_play_white_40)
        }
    }

    /**
     * Thumbnail and icon are set after super so they override whatever this state's base handler
     * did to them.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    /**
     * Only the thumbnail is restored here; the start icon is not refreshed, so it stays as super
     * left it.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    /**
     * The Clear variants follow the same pattern as the Show variants above, restoring the cover
     * even while other widgets are cleared.
     */
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    /**
     * Even the full clear keeps the cover visible, so the audio view never drops to an empty
     * surface area.
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        updateStartImage()
    }
}
