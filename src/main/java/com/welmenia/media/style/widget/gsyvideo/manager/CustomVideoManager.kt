package com.welmenia.media.style.widget.gsyvideo.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager

/**
 * Media managers kept per play tag, so players with different tags (a live stream, a radio, a
 * TikTok page) play at the same time without stopping each other.
 */
class CustomVideoManager : GSYVideoBaseManager() {

    companion object {
        const val FULLSCREEN_ID = 0x00475911
        const val SMALL_ID = 0x00475912

        private val managers = mutableMapOf<String, CustomVideoManager>()

        @JvmStatic
        @Synchronized
        fun instance(key: String?): CustomVideoManager =
            managers.getOrPut(key.orEmpty()) { CustomVideoManager() }

        /** Closes this tag's fullscreen player, if one is shown; true when it did. */
        @JvmStatic
        fun backFromWindowFull(context: Context?, key: String?): Boolean {
            val content = content(context) ?: return false
            val full = content.findViewById<android.view.View>(FULLSCREEN_ID) ?: return false
            if ((full as? com.shuyu.gsyvideoplayer.video.base.GSYVideoView)?.playTag.orEmpty() != key.orEmpty()) return false
            content.removeView(full)
            return true
        }

        /** Stops what plays through this tag's manager. */
        @JvmStatic
        fun releaseAllVideos(key: String?) {
            val manager = managers[key.orEmpty()] ?: return
            val player = manager.player
            manager.player = null
            manager.releaseMediaPlayer()
            player?.onCompletion()
        }

        @JvmStatic
        fun isFullState(activity: Activity?): Boolean =
            content(activity)?.findViewById<android.view.View>(FULLSCREEN_ID) != null

        /** Releases every tag's player and forgets the managers. */
        @JvmStatic
        fun clearManager() {
            managers.keys.toList().forEach { releaseAllVideos(it) }
            managers.clear()
        }

        private fun content(context: Context?): ViewGroup? {
            var c = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            return (c as? Activity)?.findViewById(android.R.id.content)
        }
    }
}
