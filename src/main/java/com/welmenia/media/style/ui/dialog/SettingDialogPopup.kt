/*
 * Shows a centered popup with a close button and a button leading to settings, reporting each
 * choice through the two constructor callbacks.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogSystemSettingBinding
import com.welmenia.media.style.extensions.drawableBackground

class SettingDialogPopup(
    context: Context,
    private val closeAction: () -> Unit,
    private val setAction: () -> Unit
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_system_setting

    override fun onCreate() {
        val binding = DialogSystemSettingBinding.bind(popupImplView)

        binding.tvGoSet.drawableBackground()

        // Close dismisses first and then runs closeAction.
        binding.tvClose.throttleClick {
            dismiss()
            closeAction.invoke()
        }

        // The settings button runs setAction before dismissing, the reverse of the close order.
        binding.tvGoSet.throttleClick {
            setAction.invoke()
            dismiss()
        }
    }
}
