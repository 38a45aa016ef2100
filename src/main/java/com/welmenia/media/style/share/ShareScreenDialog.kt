/*
 * Full-screen dialog that saves a given bitmap into the pictures directory, previews it and offers
 * sharing of the saved file. onCreate starts the save, and the preview and share list are bound
 * only if the save succeeds. The tip text reports success or failure. onStart stretches the window
 * to fill the screen.
 */
package com.welmenia.media.style.share

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ImageUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogShareScreenBinding
import com.welmenia.media.utils.StorageUtils
import com.welmenia.media.utils.notifySystemToScan
import com.welmenia.media.utils.saveBitmapToDir

class ShareScreenDialog(context: Context, private val bitmap: Bitmap?) : Dialog(context, R.style.BottomDialog) {
    private lateinit var binding: DialogShareScreenBinding

    /**
     * Runs after super.onStart. It sets both the window layout and its attributes to MATCH_PARENT
     * and clears the decor padding so the content reaches the screen edges.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = this.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tapping reAll closes the dialog.
        binding.reAll.throttleClick {
            dismiss()
        }

        if (bitmap != null) {
            // The preview and share list are set up inside the success callback, so a failed save
            // leaves them empty and every share gets a path reported as saved.
            saveImage { path ->
                ImageUtils.compressByQuality(bitmap, 100).let {
                    imageLoaderOf().loadImage(binding.shareImg, ImageUtils.bytes2Bitmap(it))
                    bindShareView(binding.rclShare, false) { type ->
                        shareImagePath(path, type)
                    }
                }
            }
        } else {
            binding.shareTip.setText(R.string.share_save_image_error.toText())
        }
    }

    private fun saveImage(action: (path: String) -> Unit) {
        saveBitmapToDir(bitmap, "video_", StorageUtils.getPicturesPath()) { isSuccess, path ->
            if (isSuccess) {
                action(path)
                binding.shareTip.setText(R.string.share_save_image_success.toText())
                notifySystemToScan(context, path)
            } else {
                binding.shareTip.setText(R.string.share_save_image_error.toText())
            }
        }
    }

}
