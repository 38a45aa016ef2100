package com.welmenia.media.style.widget.gsyvideo.listener

/**
 * Media events a [com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer] passes on after
 * handling them itself.
 */
interface MediaPlayerListener {
    fun onPrepared()

    fun onAutoCompletion()

    fun onCompletion()

    fun onBufferingUpdate(percent: Int)

    fun onSeekComplete()

    fun onError(what: Int, extra: Int)

    fun onInfo(what: Int, extra: Int)

    fun onVideoSizeChanged()

    fun onBackFullscreen()

    fun onVideoPause()

    fun onVideoResume()

    fun onVideoResume(seek: Boolean)

    /** The seek bar's progress, 0-100. */
    fun onProgressChanged(progress: Int)
}
