package com.welmenia.media.news.model

/** A city and the tenants one can switch to there. */
data class CityModel(
    val label: String? = null,
    val switchTenantList: List<SwitchCity>? = null,
)
