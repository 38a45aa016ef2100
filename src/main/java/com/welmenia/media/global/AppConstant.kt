package com.welmenia.media.global

object AppConstant {
    /** A yes/allowed flag value (shareFree, needLogin). */
    const val FLAG_ALLOWED = 1

    /** The jumpContentType of a live. */
    const val JUMP_TYPE_LIVE_INFO = "3"
}
