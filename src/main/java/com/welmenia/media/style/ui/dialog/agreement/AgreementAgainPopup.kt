/*
 * Asks a second time for the user's agreement in a centered popup and reports the answer as a
 * Boolean: true from the linked text or the confirm button, false from cancel, and each choice
 * then dismisses the popup.
 */
package com.welmenia.media.style.ui.dialog.agreement

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogAgreementAgainBinding
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.theme.SkinTheme

class AgreementAgainPopup(context: Context, private val action: (agree: Boolean) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement_again
    }

    override fun onCreate() {
        val binding = DialogAgreementAgainBinding.bind(popupImplView)

        // Keeps the current typeface and only adds bold.
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)

        binding.tvMessage.text = SpanUtils()
            .append(toText(R.string.txt_check_carefully))
            .append(toText(R.string.txt_user_guide))
            .setClickSpan(SkinTheme.colorPrimary(), false) {
                action(true)
                dismiss()
            }
            .append(toText(R.string.txt_go_on_app_with_agree))
            .create()
        // Without LinkMovementMethod the click span would not receive taps.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()

        binding.tvCancel.throttleClick {
            action(false)
            dismiss()
        }

        binding.tvSure.apply {
            drawableBackground()

            throttleClick {
                action(true)
                dismiss()
            }
        }

    }
}
