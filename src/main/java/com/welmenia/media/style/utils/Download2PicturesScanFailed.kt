/*
 * Handles a failed download and ignores its error string: it calls DialogManager.waitDismiss, then
 * passes the activity's save-failed string to longToast.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.longToast
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.DialogManager
import kotlin.Unit

internal class Download2PicturesScanFailed constructor(private val activity: FragmentActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        DialogManager.waitDismiss()
        longToast(activity.getString(R.string.txt_save_failed))
    }
}
