package com.welmenia.media.style.utils.location

import com.amap.api.location.AMapLocation

/** Gets each successful location fix. */
interface LocationChangeListener {
    fun onLocationChange(location: AMapLocation)
}
