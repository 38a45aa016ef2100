package com.welmenia.media.widget.tablayout.listener

import androidx.annotation.DrawableRes

/**
 * One tab of a CommonTabLayout: its title and, optionally, icons (0 for none).
 */
interface CustomTabEntity {
    val tabTitle: String

    @get:DrawableRes
    val tabSelectedIcon: Int

    @get:DrawableRes
    val tabUnselectedIcon: Int
}
