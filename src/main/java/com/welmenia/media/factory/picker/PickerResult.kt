/*
 * Builds PictureSelector requests for one image, taken with the camera or picked from the gallery,
 * cropped to a square and shown through Glide. PictureSelector does not start its page itself:
 * forResult is given an IntentLauncher that only hands the intent to the caller's launch lambda.
 * The caller then starts that intent with its own launcher and reads the picked image from the
 * result there.
 */
package com.welmenia.media.factory.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Builds the PictureSelector intent for a single image cropped 1:1 (avatar) and hands it to
 * [launch]; the caller starts it with its own launcher and reads the result there.
 */
object PickerResult {

    /**
     * 拍照并裁剪
     */
    fun cameraAndCrop(activity: Activity, launch: (Intent) -> Unit) {
        // Opens the camera for images only, then crops the photo square through cropSquare.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .cropSquare()
            .forResult(IntentLauncher(launch))
    }

    /**
     * 相册选择单张图片并裁剪
     */
    fun pickerImageCrop(activity: Activity, launch: (Intent) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .cropSquare()
            .forResult(IntentLauncher(launch))
    }

    /**
     * The setup shared by both entry points: Glide for thumbnails, cropping switched on and a
     * fixed 1:1 aspect ratio.
     */
    private fun PictureSelectionModel.cropSquare(): PictureSelectionModel =
        imageEngine(GlideEngine)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)

    /**
     * PictureSelector starts its page through a launcher; this one passes the intent on.
     */
    private class IntentLauncher(private val launch: (Intent) -> Unit) : ActivityResultLauncher<Intent>() {
        // The options are not used; the intent goes to the lambda unchanged.
        override fun launch(input: Intent, options: ActivityOptionsCompat?) = launch.invoke(input)

        // Nothing is registered with an activity result registry, so there is nothing to
        // unregister.
        override fun unregister() {}

        // Reports the standard start-for-result contract, which matches an Intent input.
        override fun getContract(): ActivityResultContract<Intent, *> =
            ActivityResultContracts.StartActivityForResult()
    }

    /**
     * Every method of this engine loads the url into the given ImageView with Glide.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView,
            longImageView: SubsamplingScaleImageView?,
            callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }
    }
}
