/*
 * Drives a speech play/pause toggle on one image view. Each throttled tap moves through the three
 * states in mSpeakStatus, calls SpeakUtils, swaps the icon between an animated GIF and a static
 * image, and notifies the optional callback. pauseSpeak and resumeSpeak move between playing and
 * paused without a tap, and the completion listener returns to ready.
 */
package com.welmenia.media.news.utils

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.R
import com.welmenia.media.utils.SpeakUtils
import pl.droidsonroids.gif.GifDrawable

class SpeakStatusHelper(private val activity: FragmentActivity, private val view: AppCompatImageView) {

    private var mSpeakUtils = SpeakUtils(activity)

    // 0 = ready, 1 = playing, 2 = paused
    private var mSpeakStatus = 0

    private var mSpeakStatusCallback: SpeakStatusCallback? = null

    init {
        // mSpeakUtils is registered as an observer of the activity lifecycle, so it receives that
        // activity's lifecycle events.
        activity.lifecycle.addObserver(mSpeakUtils)
    }

    /**
     * This only installs the click handler, and nothing plays until the view is tapped. The
     * handler reads the list passed here on every tap from the ready state.
     */
    fun startSpeak(list: List<String>) {
        view.throttleClick { //防止连续点击
            when (mSpeakStatus) {
                0 -> {
                    // Completion resets to state 0, so the next tap speaks the list from the
                    // start.
                    mSpeakUtils.setOnComplement {
                        mSpeakStatus = 0
                        setImageRes(false)
                    }
                    // An empty list is not spoken, yet the state still becomes 1 with the playing
                    // icon; the next tap then goes to paused.
                    if (list.isNotEmpty()) {
                        mSpeakUtils.speakList(list)
                    }
                    mSpeakStatus = 1
                    mSpeakStatusCallback?.onSpeakPlaying()
                    setImageRes(true)
                }
                1 -> {
                    mSpeakUtils.pause()
                    mSpeakStatus = 2
                    mSpeakStatusCallback?.onSpeakPaused()
                    setImageRes(false)
                }
                2 -> {
                    mSpeakUtils.resume()
                    mSpeakStatus = 1
                    mSpeakStatusCallback?.onSpeakPlaying()
                    setImageRes(true)
                }
                else -> {
                }
            }
        }
    }

    fun pauseSpeak() {
        // Does nothing unless playing, so calling it while ready or already paused leaves the
        // state unchanged.
        if (mSpeakStatus != 1) return
        mSpeakUtils.pause()
        mSpeakStatus = 2
        setImageRes(false)
        mSpeakStatusCallback?.onSpeakPaused()
    }

    fun resumeSpeak() {
        // Does nothing unless paused, so it cannot start speech from the ready state.
        if (mSpeakStatus != 2) return
        mSpeakUtils.resume()
        mSpeakStatus = 1
        setImageRes(true)
        mSpeakStatusCallback?.onSpeakPlaying()
    }

    private fun setImageRes(isPlay: Boolean) {
        if (isPlay) {
            view.setImageDrawable(GifDrawable(activity.resources, R.drawable.icon_tv_play_tag))
        } else {
            view.setImageResource(R.mipmap.icon_com_listen_news)
        }
    }

    fun setSpeakStatusCallback(callback: SpeakStatusCallback) {
        mSpeakStatusCallback = callback
    }

    interface SpeakStatusCallback {
        fun onSpeakPrepared()
        fun onSpeakPlaying()
        fun onSpeakPaused()
    }
}
