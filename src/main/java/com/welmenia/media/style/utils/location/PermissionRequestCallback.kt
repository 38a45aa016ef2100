package com.welmenia.media.style.utils.location

/** Told the result of the location permission request (LocationManager reports a refusal). */
fun interface PermissionRequestCallback {

    fun onPermissionResult(isGranted: Boolean)

    fun locationPermissionDenied() = onPermissionResult(false)
}
