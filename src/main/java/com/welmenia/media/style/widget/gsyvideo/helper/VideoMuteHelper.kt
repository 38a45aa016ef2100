package com.welmenia.media.style.widget.gsyvideo.helper

/**
 * The mute choice shared by every player; list videos start muted.
 */
class VideoMuteHelper private constructor() {

    var isMute = true

    companion object {
        @JvmField
        val instance = VideoMuteHelper()

        @JvmStatic
        fun getInstance(): VideoMuteHelper = instance
    }
}
