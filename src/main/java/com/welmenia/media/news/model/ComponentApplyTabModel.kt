/*
 * Wraps a string resource as a text-only tab entity whose title is looked up again on every read.
 */
package com.welmenia.media.news.model

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.welmenia.media.widget.tablayout.listener.CustomTabEntity

/** A text-only tab of the apply component. */
data class ComponentApplyTabModel(@StringRes val title: Int) : CustomTabEntity {
    override val tabTitle: String get() = StringUtils.getString(title)
    /**
     * Zero icon ids for both states mean the tab shows no icons.
     */
    override val tabSelectedIcon: Int get() = 0
    override val tabUnselectedIcon: Int get() = 0
}
