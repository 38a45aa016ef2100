/*
 * One scrolling-line entry of a component's applyMarquees.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarqueeModel(
    val id: String? = null,
    val title: String? = null,
) : Parcelable
