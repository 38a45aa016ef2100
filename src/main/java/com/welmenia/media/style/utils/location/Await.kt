/*
 * Suspends the caller until one AMap location fix arrives. Each call builds its own single-shot,
 * high-accuracy client and returns the fix as it comes, without checking its error code.
 */
package com.welmenia.media.style.utils.location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Context.await(): AMapLocation = suspendCancellableCoroutine { cont ->
    val listener = AMapLocationListener { location ->
        try {
            cont.resume(location)
        } catch (e: Exception) {
            cont.resumeWithException(e)
        }
    }

    AMapLocationClient(this).apply {
        setLocationOption(AMapLocationClientOption().apply {
            isOnceLocation = true
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            interval = 2000
        })
        // The client is stopped and destroyed before the caller resumes, so it is released when a
        // fix arrives; invokeOnCancellation below does the same teardown if the coroutine is
        // cancelled first.
        setLocationListener { location ->
            stopLocation()
            onDestroy()
            listener.onLocationChanged(location)
        }
        startLocation()
        cont.invokeOnCancellation {
            stopLocation()
            onDestroy()
        }
    }
}
