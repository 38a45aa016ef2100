/*
 * Maps a page code to its localized centre title.
 */
package com.welmenia.media.center.extensions

import com.welmenia.media.center.R
import com.welmenia.media.extensions.toText

/**
 * Matching is exact and case-sensitive: "pf05" or any code outside PF05 to PF12 returns an empty
 * string.
 */
fun String.getCenterString(): String = when (this) {
    "PF05" -> R.string.center_apply_and_report.toText()
    "PF06" -> R.string.center_code_home.toText()
    "PF07" -> R.string.center_live_home.toText()
    "PF08" -> R.string.center_phone_home.toText()
    "PF09" -> R.string.center_help_home.toText()
    "PF10" -> R.string.center_feedback_home.toText()
    "PF11" -> R.string.center_integral_home.toText()
    "PF12" -> R.string.center_my_focus.toText()
    else -> ""
}
