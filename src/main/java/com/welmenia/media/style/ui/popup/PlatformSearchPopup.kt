/*
 * Attached popup with apply and report buttons that pass 1 or 2 to `action` and then dismiss after
 * 100 ms. It shares its structure with the publish popup.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.PopupPlatformSearchLayoutBinding

class PlatformSearchPopup(context: Context, val action: (Int) -> Unit) :
    AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_platform_search_layout
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopupPlatformSearchLayoutBinding.bind(popupImplView)
        binding.btnApply.throttleClick {
            action(1)
            delayDismiss(100)
        }

        binding.btnReport.run {
            // The report label starts with the `txt_news` string rather than the publish prefix.
            text = context.getString(R.string.txt_news) + R.string.txt_report_text.toText()
            throttleClick {
                action(2)
                delayDismiss(100)
            }
        }

    }

}
