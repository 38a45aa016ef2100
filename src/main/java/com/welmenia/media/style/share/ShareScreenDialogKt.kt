/*
 * Entry point for screenshot sharing. It asks for storage permission and opens ShareScreenDialog
 * with the bitmap only once permission is granted, and a touch outside the dialog cancels it.
 */
@file:JvmName("ShareScreenDialogKt")

package com.welmenia.media.style.share

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.utils.permission.requestPermission

/**
 * 截屏分享
 */
fun screenshotToShare(activity: FragmentActivity,bitmap: Bitmap?) {
    activity.requestPermission("storage") {
        onGranted {
            val shareScreenDialog = ShareScreenDialog(activity, bitmap)
            shareScreenDialog.setCanceledOnTouchOutside(true)
            shareScreenDialog.show()
        }
    }
}
