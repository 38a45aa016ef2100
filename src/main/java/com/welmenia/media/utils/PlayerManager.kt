package com.welmenia.media.utils

import com.welmenia.media.utils.cache.SamplePlayerCache

/** Sets up video playback for the app. */
object PlayerManager {

    /**
     * Called once at start-up. The player kernel needs no set-up here (this build's GSYVideoPlayer
     * stand-in decodes nothing), so this only creates the shared playback preferences.
     */
    fun setup() {
        SamplePlayerCache.getInstance()
    }
}
