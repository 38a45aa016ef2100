/*
 * A bottom popup that shows two rows of share targets and reports taps as action(row, position).
 * Row 0 is the common list and row 1 is the split-screen list. Both rows are built in onCreate,
 * and each tap calls action and then dismisses the popup.
 */
package com.welmenia.media.style.share

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogSharePopupCommonBinding

class ShareDialogPopup(
        context: Context,
        val commonShareItems: List<ThirdPartyBuilder.Item>,
        val shieldShareItems: List<ThirdPartyBuilder.Item>,
        val action: (Int, Int) -> Unit
) : BottomPopupView(context) {

    /**
     * BottomPopupView inflates this layout, and onCreate binds to it through popupImplView.
     */
    override fun getImplLayoutId() = R.layout.dialog_share_popup_common

    override fun onCreate() {
        super.onCreate()

        DialogSharePopupCommonBinding.bind(popupImplView).apply {
            //系统分享
            ThirdPartyBuilder.Builder().also {
                it.add(commonShareItems)
                it.textColor(R.color.black.toColorInt())
            }.build().buildDialogRecyclerView(commonRecyclerView) {
                action(0, it)
                dismiss()
            }

            //分屏分享
            if (shieldShareItems.isNotEmpty()) {
                shieldRecyclerView.visibility = View.VISIBLE
                ThirdPartyBuilder.Builder().also {
                    it.add(shieldShareItems)
                    it.textColor(R.color.black.toColorInt())
                }.build().buildDialogRecyclerView(shieldRecyclerView) {
                    action(1, it)
                    dismiss()
                }
            } else {
                shieldRecyclerView.visibility = View.GONE
            }

            // Cancel only dismisses the popup and does not call action.
            btnCancel.throttleClick {
                dismiss()
            }
        }
    }

}
