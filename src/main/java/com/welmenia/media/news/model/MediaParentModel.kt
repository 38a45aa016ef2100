package com.welmenia.media.news.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A media group type (left list of the media square). */
@Parcelize
data class MediaParentModel(
    val id: String? = null,
    val name: String? = null,
    var isChecked: Boolean = false,
) : Parcelable
