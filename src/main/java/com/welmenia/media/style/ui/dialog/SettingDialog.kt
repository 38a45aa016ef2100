package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Shows the popup that sends the user to the system settings: closeAction when it is closed,
 * setAction when "settings" is tapped.
 */
object SettingDialog {

    fun showDialog(context: Context, closeAction: () -> Unit, setAction: () -> Unit) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(SettingDialogPopup(context, closeAction, setAction))
            .show()
    }
}
