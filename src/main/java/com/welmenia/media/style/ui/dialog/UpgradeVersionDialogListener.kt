package com.welmenia.media.style.ui.dialog

import android.app.Dialog
import android.content.Context
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.update.builder.UIData
import com.welmenia.media.update.callback.CustomVersionDialogListener

/**
 * The "new version" dialog of the upgrade check; a forced upgrade has no cancel button.
 */
class UpgradeVersionDialogListener(private val upgradeInfo: UpgradeModel) : CustomVersionDialogListener {
    override fun getCustomVersionDialog(context: Context, versionBundle: UIData): Dialog =
        UpgradeDialog(context, versionBundle, upgradeInfo.isForcedUpgrade)
}
