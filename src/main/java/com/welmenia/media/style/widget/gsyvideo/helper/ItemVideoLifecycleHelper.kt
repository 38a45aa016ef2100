package com.welmenia.media.style.widget.gsyvideo.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer

/**
 * Pauses, resumes and releases a list item's player with the page. A recycled view may show
 * another item by then, so it acts only while the player still carries this [playTag].
 */
class ItemVideoLifecycleHelper(
    private val playTag: String?,
    private val videoPlayer: BaseVideoPlayer,
) : DefaultLifecycleObserver {

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    private fun isOwnItem() = videoPlayer.playTag == playTag

    override fun onPause(owner: LifecycleOwner) {
        if (isOwnItem()) videoPlayer.currentPlayer.onVideoPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isOwnItem()) videoPlayer.currentPlayer.onVideoResume(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (isOwnItem()) videoPlayer.currentPlayer.release()
    }
}
