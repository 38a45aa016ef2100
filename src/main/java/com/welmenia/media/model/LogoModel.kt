package com.welmenia.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The tenant's logos (image urls); cached in MMKVTenantOwner.logo. */
@Parcelize
data class LogoModel(
    val topNavigateDarkLogo: String? = null,
    val topNavigateLightLogo: String? = null,
    val loginLogo: String? = null,
    val aboutUsLogo: String? = null,
) : Parcelable
