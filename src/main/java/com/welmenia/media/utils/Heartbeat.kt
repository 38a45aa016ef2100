package com.welmenia.media.utils

/**
 * Reporting periods of the play trackers, in seconds.
 */
enum class Heartbeat(val second: Long) {
    HEARTBEAT_1(1L),
    HEARTBEAT_60(60L),
}
