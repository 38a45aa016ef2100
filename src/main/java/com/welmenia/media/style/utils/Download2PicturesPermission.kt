/*
 * Configures a permission request so that, once it is granted, a Download2PicturesGranted built
 * from the same activity and imageUrl runs; no denial handler is set here.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.utils.permission.PermissionDsl
import kotlin.Unit

internal class Download2PicturesPermission constructor(private val activity: FragmentActivity, private val imageUrl: String) :
    Function1<PermissionDsl, Unit> {
    override fun invoke(requestPermission: PermissionDsl) {
        requestPermission.onGranted(Download2PicturesGranted(activity, imageUrl))
    }
}
