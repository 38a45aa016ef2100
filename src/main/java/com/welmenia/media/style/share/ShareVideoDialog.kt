/*
 * Builds a bottom popup that shows the given share items and reports the user's choice. The popup
 * uses a transparent layout and hands the items to a ThirdPartyBuilder with white text, which
 * fills the layout's RecyclerView. When an item is clicked, the Int from the builder's click
 * callback goes to action, and then the popup closes.
 */
package com.welmenia.media.style.share

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogBottomTransparentLayoutBinding

/**
 * 视频分享弹窗
 */
object ShareVideoDialog {

    fun build(
        context: Context,
        shareItems: List<ThirdPartyBuilder.Item>,
        action: (Int) -> Unit
    ): BottomPopupView = object : BottomPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_bottom_transparent_layout
        }

        override fun onCreate() {
            super.onCreate()
            // By the time onCreate runs, the layout from getImplLayoutId has been inflated into
            // popupImplView, so the bind call can find the recyclerView.
            val binding = DialogBottomTransparentLayoutBinding.bind(popupImplView)
            ThirdPartyBuilder.Builder()
                .add(shareItems)
                .textColor(R.color.white.toColorInt())
                .build()
                .buildInPageRecyclerView(binding.recyclerView) {
                    // action runs before dismiss, so the caller handles the choice while the popup
                    // is still attached.
                    action.invoke(it)
                    dismiss()
                }
        }
    }
}
