/*
 * Receives the outcome of a save: on success it wraps path in a File, passes it to
 * WriteFileUtils.copyToPictures and then the save-successful string to longToast; on failure it
 * passes only the save-failed string to longToast and ignores path.
 */
package com.welmenia.media.style.utils

import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.longToast
import com.welmenia.media.style.R
import com.welmenia.media.utils.WriteFileUtils
import java.io.File
import kotlin.Unit

internal class SaveBytes2AlbumResult constructor(private val activity: FragmentActivity) : Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, path: String) {
        if (success) {
            val file = File(path)
            WriteFileUtils.copyToPictures(activity, file)
            longToast(activity.getString(R.string.txt_save_successful))
        } else {
            longToast(activity.getString(R.string.txt_save_failed))
        }
    }
}
