/*
 * Shows the given text in a centred XPopup whose only button dismisses it.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.graphics.Typeface

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogResponsibilityBinding
import com.welmenia.media.style.extensions.drawableBackground

object ResponsibilityDialog {

    /**
     * Each call builds and shows a separate popup. data is set as plain text on tvMessage.
     */
    fun build(context: Context, data: String) {
        XPopup.Builder(context)
            .asCustom(object : CenterPopupView(context) {

                override fun getImplLayoutId() = R.layout.dialog_responsibility

                override fun onCreate() {
                    DialogResponsibilityBinding.bind(popupImplView).apply {
                        tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
                        tvMessage.text = data
                        tvSure.drawableBackground()
                        tvSure.throttleClick {
                            dismiss()
                        }
                    }
                }
            })
            .show()
    }
}
