package com.welmenia.media.style.base

/**
 * Resets the session-timeout counter of Request.kt, so the next timeout opens the login page
 * again (called after a login).
 */
fun setTimes(value: Int) {
    times = value
}
