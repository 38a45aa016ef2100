/*
 * Bottom popup that previews a snapshot bitmap beside a QR bitmap and a caption formatted with the
 * app name. Picking a share entry renders the whole rootSnapshot view to a new bitmap and saves it
 * with the "snapshot_" prefix. Only after a successful save does it hand the entry value, file
 * path and rendered bitmap to action and close.
 */
package com.welmenia.media.style.share

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.view2bitmap
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogShareSnapshotBinding
import com.welmenia.media.utils.saveBitmapToDir

class ShareSnapshotPopup(
    context: Context,
    private val snapBitmap: Bitmap,
    private val qrBitmap: Bitmap,
    private val shareItems: MutableList<ThirdPartyBuilder.Item>,
    private val action: (Int, String, Bitmap) -> Unit,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_share_snapshot

    override fun onCreate() {
        val binding = DialogShareSnapshotBinding.bind(popupImplView)
        binding.root.setSystemPadding()
        binding.photoView.setImageBitmap(snapBitmap)
        binding.qrImageView.setImageBitmap(qrBitmap)
        binding.qxTextView.text = String.format(
            R.string.str_h5_share_app_download.toText(), AppUtils.getAppName()
        )
        ThirdPartyBuilder.Builder()
            .add(shareItems)
            .textColor(R.color.material_black_1000_alpha_60.toColorInt())
            .build()
            .buildDialogRecyclerView(binding.recyclerView) {
                // A failed save does nothing, so the popup stays open for another try.
                binding.rootSnapshot.view2bitmap().let { bitmap ->
                    saveBitmapToDir(bitmap, "snapshot_") { isSuccess, path ->
                        if (isSuccess) {
                            // Here it is the grid's click value from the outer lambda, because the
                            // save callback names its own parameters.
                            action(it, path, bitmap!!)
                            dismiss()
                        }
                    }
                }
            }
        binding.btnCancel.throttleClick {
            dismiss()
        }
    }
}
