package com.welmenia.media.style.common

/**
 * Colour scheme of a bottom bar or input popup: LIGHT on white, DARK on the video pages.
 */
enum class ThemeStyle {
    LIGHT,
    DARK,
}
