/*
 * Mirrors the view model's next-button flag onto the submit button: true makes it opaque and
 * enabled, false dims it to 0.37 alpha and disables clicks.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.flow.FlowCollector

internal class NextBtnStatusCollector(private val activity: ModifyUserInfoActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.btNext.drawableBackground(alpha = if (value) 1.0f else 0.37f)
        activity.binding.btNext.isEnabled = value
        activity.binding.btNext.isClickable = value
    }
}
