/*
 * Adapts a channel tab's title and icon resource ids to the tab layout's entity interface.
 */
package com.welmenia.media.news.model

import com.welmenia.media.widget.tablayout.listener.CustomTabEntity

/** A tab of the TV/radio channel page. */
data class ChannelTabModel(
    val title: String?,
    val selectedIcon: Int,
    val unselectedIcon: Int,
) : CustomTabEntity {
    /**
     * A null title shows as an empty tab label.
     */
    override val tabTitle: String get() = title.orEmpty()
    override val tabSelectedIcon: Int get() = selectedIcon
    override val tabUnselectedIcon: Int get() = unselectedIcon
}
