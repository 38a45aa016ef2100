package com.welmenia.media.extensions

import androidx.annotation.StringRes

/**
 * The text of a string resource, as a call: `toText(R.string.x)` or `toText(id = R.string.x)`.
 */
fun toText(@StringRes id: Int): String = id.toText()
