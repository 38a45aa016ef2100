package com.welmenia.media.style.widget.gsyvideo

import com.blankj.utilcode.util.AppUtils

/**
 * Runs a pause/resume [action] unless background play is on and the app has left the foreground,
 * so with background play the video goes on playing behind other apps.
 */
inline fun executePlayStrategy(isAutoBackgroundPlay: () -> Boolean, action: () -> Unit) {
    if (!isAutoBackgroundPlay() || AppUtils.isAppForeground()) {
        action()
    }
}
