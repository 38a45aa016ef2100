package com.welmenia.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The tenant's server-side switches, held by Configuration. */
@Parcelize
data class Configs(
    val globalCanComment: Boolean? = null,
    val globalCanLike: Boolean? = null,
    val globalCanCopyPaste: Boolean? = null,
    /** The disclaimer shown on media-group content. */
    val disclaimer: String? = null,
    /** Column node ids shown in grey. */
    val ashNodeId: List<String>? = null,
) : Parcelable
