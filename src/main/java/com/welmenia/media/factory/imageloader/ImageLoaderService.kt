/*
 * Declares the image-loading calls the app uses; imageLoaderOf in Factory.kt returns
 * DefaultImageLoader.getInstance() as the implementation. The overloads differ by source (URL
 * string, HttpUrl, resource id, Uri, File, Drawable, Bitmap) and by treatment (plain, circle,
 * blur, rounded corners, grey, SVG, GIF, video). Every target ImageView is nullable, so callers
 * may pass a view that is not bound yet. The callback overload and loadDrawable expose Coil
 * request and result types.
 */
package com.welmenia.media.factory.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import coil.request.ImageRequest
import coil.request.ImageResult
import java.io.File
import okhttp3.HttpUrl

/**
 * 图片加载服务。Resource id 0 means no placeholder / error drawable.
 */
interface ImageLoaderService {

    /**
     * Kotlin defaults in an interface give Java callers no shorter overload, so Java must pass all
     * four arguments.
     */
    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int = 0, drawableErrorResId: Int = 0)

    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, drawableId: Int)

    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, httpUrl: HttpUrl?, drawablePlaceholderResId: Int, drawableErrorResId: Int)

    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, uri: Uri?)

    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, file: File?)

    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, drawable: Drawable?)

    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, bitmap: Bitmap?)

    /**
     * All four callbacks must be supplied; each receives the Coil ImageRequest, and onSuccess also
     * gets the result metadata.
     */
    fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE?,
        imgUrl: String?,
        drawablePlaceholderResId: Int,
        drawableErrorResId: Int,
        onStart: (request: ImageRequest) -> Unit,
        onCancel: (request: ImageRequest) -> Unit,
        onError: (request: ImageRequest, throwable: Throwable) -> Unit,
        onSuccess: (request: ImageRequest, metadata: ImageResult.Metadata) -> Unit
    )

    /**
     * Takes one size value, where the next overload takes width and height separately.
     */
    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, imgUrl: String?, size: Int, drawablePlaceholderResId: Int, drawableErrorResId: Int)

    fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, imgUrl: String?, width: Int, height: Int, drawablePlaceholderResId: Int, drawableErrorResId: Int)

    /**
     * Like the plain URL load, placeholder and error default to 0, so a call may pass just the
     * view and URL.
     */
    fun <IMAGE : ImageView> loadCircleImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int = 0, drawableErrorResId: Int = 0)

    fun <IMAGE : ImageView> loadCircleImage(imageView: IMAGE?, drawableId: Int)

    /**
     * Unlike the circle overloads, the blur overloads have no defaults, so every argument must be
     * given.
     */
    fun <IMAGE : ImageView> loadBlurImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int, radius: Float, sampling: Float)

    fun <IMAGE : ImageView> loadBlurImage(imageView: IMAGE?, drawableId: Int, radius: Float, sampling: Float)

    fun <IMAGE : ImageView> loadRoundedImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int, radius: Float)

    fun <IMAGE : ImageView> loadRoundedImage(imageView: IMAGE?, drawableId: Int, radius: Float)

    /**
     * Corners not given stay square, so (topLeft, topRight) alone rounds only the top edge.
     */
    fun <IMAGE : ImageView> loadRoundedImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int, topLeft: Float, topRight: Float, bottomLeft: Float = 0f, bottomRight: Float = 0f)

    fun <IMAGE : ImageView> loadGrayImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int)

    fun <IMAGE : ImageView> loadGrayImage(imageView: IMAGE?, drawableId: Int)

    fun <IMAGE : ImageView> loadGrayImage(imageView: IMAGE?, imgUrl: String?, sat: Float, drawablePlaceholderResId: Int, drawableErrorResId: Int)

    /**
     * Suspends, so it must be called from a coroutine, and callers must handle a null Drawable.
     */
    suspend fun loadDrawable(imgUrl: String?): Drawable?

    fun <IMAGE : ImageView> loadVideo(imageView: IMAGE?, file: File?)

    fun <IMAGE : ImageView> loadVideo(imageView: IMAGE?, uri: Uri?)

    /**
     * SVG and GIF each have a URL form and a resource id form, with no placeholder arguments.
     */
    fun <IMAGE : ImageView> loadSvg(imageView: IMAGE?, imgUrl: String?)

    fun <IMAGE : ImageView> loadSvg(imageView: IMAGE?, drawableId: Int)

    fun <IMAGE : ImageView> loadGif(imageView: IMAGE?, imgUrl: String?)

    fun <IMAGE : ImageView> loadGif(imageView: IMAGE?, drawableId: Int)
}
