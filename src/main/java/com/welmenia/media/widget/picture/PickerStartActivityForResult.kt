package com.welmenia.media.widget.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Starts a PictureSelector intent (see factory.pickerResultOf) and returns the picked media; empty
 * when the user cancels.
 */
class PickerStartActivityForResult : ActivityResultContract<Intent, List<LocalMedia>>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): List<LocalMedia> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        return PictureSelector.obtainMultipleResult(intent).orEmpty()
    }
}
