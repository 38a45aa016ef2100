/*
 * Shows a bottom popup with a poster image and a share grid. Choosing a grid entry passes its
 * value to action and then closes the popup, while Cancel only closes it.
 */
package com.welmenia.media.style.share

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogSharePosterBinding
import com.welmenia.media.utils.PathUtils

class SharePosterPopup(
    context: Context,
    private val imageUrl: String,
    private val shareItems: MutableList<ThirdPartyBuilder.Item>,
    private val action: (Int) -> Unit,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_share_poster

    override fun onCreate() {
        val binding = DialogSharePosterBinding.bind(popupImplView)
        binding.root.setSystemPadding()
        // The image path is made absolute before loading, and the same placeholder resource is
        // passed for both image slots.
        imageLoaderOf().loadImage(
            binding.photoView, PathUtils.absolutePath(imageUrl),
            R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9
        )
        ThirdPartyBuilder.Builder()
            .add(shareItems)
            .textColor(R.color.black.toColorInt())
            .build()
            .buildDialogRecyclerView(binding.recyclerView) {
                action(it)
                dismiss()
            }
        binding.btnCancel.throttleClick {
            dismiss()
        }
    }
}
