/*
 * Configures a permission request so that, once it is granted, a SaveBytes2AlbumGranted built from
 * the same bytes and activity runs; no denial handler is set here.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.utils.permission.PermissionDsl
import kotlin.Unit

internal class SaveBytes2AlbumPermission constructor(
    private val bytes: ByteArray,
    private val activity: FragmentActivity
) : Function1<PermissionDsl, Unit> {
    override fun invoke(requestPermission: PermissionDsl) {
        requestPermission.onGranted(SaveBytes2AlbumGranted(bytes, activity))
    }
}
