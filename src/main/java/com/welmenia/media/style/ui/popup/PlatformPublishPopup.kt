/*
 * Attached popup with two buttons that report the user's choice through `action`. Apply sends 1
 * and report sends 2, then the popup dismisses after a 100 ms delay.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.PopupPlatformPublishLayoutBinding

class PlatformPublishPopup(context: Context, val action: (Int) -> Unit) :
    AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_platform_publish_layout
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopupPlatformPublishLayoutBinding.bind(popupImplView)
        binding.btnApply.throttleClick {
            // The caller is notified before dismissal is scheduled.
            action(1)
            delayDismiss(100)
        }

        binding.btnReport.run {
            // The label is built at runtime by joining two string resources.
            text = R.string.txt_publish_report.toText() + R.string.txt_report_text.toText()
            throttleClick {
                action(2)
                delayDismiss(100)
            }
        }
    }

}
