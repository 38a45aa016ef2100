/*
 * Implements ImageLoaderService on top of Coil by turning each call into an ImageRequest that
 * targets the given ImageView and is enqueued asynchronously; loadDrawable instead suspends and
 * returns the decoded drawable. One lazily created instance is shared through getInstance, and it
 * holds a single ImageLoader with an animated-image decoder that the plain, listener, sized,
 * circle and rounded methods enqueue on. The drawable, bitmap, blur and gray methods and
 * loadDrawable use Coil's app-wide loader, while the video, SVG and GIF methods build a fresh
 * loader with one extra component on every call. Every String source goes through
 * PathUtils.absolutePath first, and a null ImageView makes any view method do nothing.
 */
package com.welmenia.media.factory.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import coil.transform.GrayscaleTransformation
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.Utils
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.widget.CustomGrayscaleTransformation
import java.io.File
import okhttp3.HttpUrl

/**
 * The private constructor forces callers through getInstance, so the decoder-equipped imageLoader
 * field below is built once and then reused by every caller.
 */
class DefaultImageLoader private constructor() : ImageLoaderService {

    /**
     * Resolved on each call rather than stored, and it always yields the application context,
     * never an Activity. The imageLoader field initializer calls it during construction, so the
     * first getInstance call already depends on Utils.getApp().
     */
    private fun getContext(): Context = Utils.getApp().applicationContext

    companion object {
        @Volatile
        private var instance: DefaultImageLoader? = null

        @JvmStatic
        fun getInstance(): DefaultImageLoader {
            // Double-checked locking: once the instance exists, this first read returns it without
            // locking, and only a null read enters the monitor.
            return instance ?: synchronized(this) {
                // The check is repeated under the lock because another thread may have created the
                // instance in between. Without it, two instances, each with its own ImageLoader,
                // could be built.
                instance ?: DefaultImageLoader().also { instance = it }
            }
        }
    }

    // 支持动图解码的共享加载器
    private val imageLoader = ImageLoader.Builder(getContext())
        .componentRegistry(ComponentRegistry.Builder().apply {
            // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from API 28
            // (P). Older devices fall back to GifDecoder, so animated GIFs decode on the shared
            // loader at every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder())
            } else {
                add(GifDecoder())
            }
        }.build()).build()

    /**
     * This is the only request here that sets allowHardware(false), so its bitmap is never a
     * hardware bitmap and can be read or drawn in software afterwards. allowRgb565(true) lets Coil
     * pick the 2-byte RGB_565 config for images without alpha, which halves pixel memory compared
     * with ARGB_8888.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int) {
        imageView?.let {
            // Whatever PathUtils.absolutePath returns becomes the request data, so Coil's caches
            // are keyed by that returned value rather than by imgUrl.
            val uri = PathUtils.absolutePath(imgUrl)
            // enqueue returns at once and Coil sets the result on the ImageView later. The
            // returned Disposable is dropped, so a caller of this method has no handle to cancel
            // the request.
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .allowHardware(false)
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * With both caches disabled, every call decodes the resource again instead of reusing an
     * earlier bitmap. No placeholder or error resource is set.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, drawableId: Int) {
        imageView?.let {
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawableId)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Same settings as the String version, but the OkHttp HttpUrl goes to Coil as is, without
     * PathUtils, and hardware bitmaps stay allowed.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, httpUrl: HttpUrl?, drawablePlaceholderResId: Int, drawableErrorResId: Int) {
        imageView?.let {
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(httpUrl)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * The Uri is passed to Coil unchanged, and with no caching every call reads the content again.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, uri: Uri?) {
        imageView?.let {
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Both caches are off, so each call reads and decodes the file again, and a changed file shows
     * its new content on the next load.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, file: File?) {
        imageView?.let {
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(file)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Runs on Coil's app-wide loader, so the decoders registered on the imageLoader field do not
     * take part in this request.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, drawable: Drawable?) {
        imageView?.let {
            // This local val shadows the imageLoader field inside the block; removing it would
            // move the request onto the shared loader built in this class.
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawable)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Like the Drawable version, this runs on Coil's app-wide loader with both caches disabled.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, bitmap: Bitmap?) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(bitmap)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * The String load with callbacks: each of the four lambdas is wrapped in Coil's listener and
     * receives the same request, throwable or metadata that Coil reports, starting with onStart
     * and then success, error or cancel. Unlike the first loadImage, hardware bitmaps stay allowed
     * here.
     */
    override fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE?,
        imgUrl: String?,
        drawablePlaceholderResId: Int,
        drawableErrorResId: Int,
        onStart: (request: ImageRequest) -> Unit,
        onCancel: (request: ImageRequest) -> Unit,
        onError: (request: ImageRequest, throwable: Throwable) -> Unit,
        onSuccess: (request: ImageRequest, metadata: ImageResult.Metadata) -> Unit
    ) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            // Inside the onStart and onCancel wrappers below, the implicit it is the ImageRequest
            // from Coil, not the ImageView from the outer let, so the callbacks always receive the
            // request.
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .listener(
                        onStart = {
                            onStart.invoke(it)
                        },
                        onCancel = {
                            onCancel.invoke(it)
                        },
                        onError = { request: ImageRequest, throwable: Throwable ->
                            onError.invoke(request, throwable)
                        },
                        onSuccess = { request: ImageRequest, metadata: ImageResult.Metadata ->
                            onSuccess.invoke(request, metadata)
                        }
                    )
                    .allowRgb565(true)
                    .build()
            )
        }
    }


    /**
     * size(size) sets a square target, for example 300 gives 300x300, so Coil takes its decode
     * bounds from this value instead of measuring the ImageView.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, imgUrl: String?, size: Int, drawablePlaceholderResId: Int, drawableErrorResId: Int) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .size(size)
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Same as the square version but with separate bounds, for example width 400 and height 200
     * give a 400x200 target in place of the view's measured size.
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE?, imgUrl: String?, width: Int, height: Int, drawablePlaceholderResId: Int, drawableErrorResId: Int) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .size(width, height)
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * CircleCropTransformation crops the centred square of the decoded bitmap into a circle, so a
     * 400x300 image becomes a 300x300 circle. Transformations are part of Coil's memory cache key,
     * so this result is cached apart from a plain load of the same URL.
     */
    override fun <IMAGE : ImageView> loadCircleImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .transformations(CircleCropTransformation())
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Both caches are off for the resource ID, so the circle crop is computed again on every call.
     */
    override fun <IMAGE : ImageView> loadCircleImage(imageView: IMAGE?, drawableId: Int) {
        imageView?.let {
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawableId)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .transformations(CircleCropTransformation())
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Runs on Coil's app-wide loader, and the blur is built with the application context from
     * getContext, not the view's. Coil's BlurTransformation requires radius between 0 and 25 and
     * sampling above 0, and its constructor throws here, before anything is enqueued, for other
     * values. Sampling shrinks the image before blurring, so 400x300 with sampling 2 blurs a
     * 200x150 bitmap.
     */
    override fun <IMAGE : ImageView> loadBlurImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int, radius: Float, sampling: Float) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .transformations(BlurTransformation(getContext(), radius, sampling))
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Uses the same radius and sampling rules as the String version, but with caches off, so the
     * blur runs on every call.
     */
    override fun <IMAGE : ImageView> loadBlurImage(imageView: IMAGE?, drawableId: Int, radius: Float, sampling: Float) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawableId)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .transformations(BlurTransformation(getContext(), radius, sampling))
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * A single radius, in pixels of the transformed bitmap, is applied to all four corners.
     */
    override fun <IMAGE : ImageView> loadRoundedImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int, radius: Float) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .transformations(RoundedCornersTransformation(radius))
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * With caches off for the resource ID, the corners are rounded again on each call.
     */
    override fun <IMAGE : ImageView> loadRoundedImage(imageView: IMAGE?, drawableId: Int, radius: Float) {
        imageView?.let {
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawableId)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .transformations(RoundedCornersTransformation(radius))
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Each corner gets its own radius, passed in the order topLeft, topRight, bottomLeft,
     * bottomRight. For example, 16, 16, 0, 0 rounds only the top edge.
     */
    override fun <IMAGE : ImageView> loadRoundedImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .transformations(RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight))
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * GrayscaleTransformation removes all colour. This method and the other two gray methods run
     * on Coil's app-wide loader.
     */
    override fun <IMAGE : ImageView> loadGrayImage(imageView: IMAGE?, imgUrl: String?, drawablePlaceholderResId: Int, drawableErrorResId: Int) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .transformations(GrayscaleTransformation())
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * With caches off for the resource ID, the grayscale pass runs on every call.
     */
    override fun <IMAGE : ImageView> loadGrayImage(imageView: IMAGE?, drawableId: Int) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawableId)
                    .target(it)
                    .diskCachePolicy(CachePolicy.DISABLED) //不缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.DISABLED) //不缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .transformations(GrayscaleTransformation())
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * sat goes unchanged to CustomGrayscaleTransformation, which does the colour work. Otherwise
     * the request matches the cached gray String load.
     */
    override fun <IMAGE : ImageView> loadGrayImage(imageView: IMAGE?, imgUrl: String?, sat: Float, drawablePlaceholderResId: Int, drawableErrorResId: Int) {
        imageView?.let {
            val uri = PathUtils.absolutePath(imgUrl)
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                    .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                    .crossfade(false) //关闭淡出效果
                    .placeholder(drawablePlaceholderResId) //占位图
                    .error(drawableErrorResId) //错误图
                    .transformations(CustomGrayscaleTransformation(sat))
                    .allowRgb565(true)
                    .build()
            )
        }
    }

    /**
     * Needs no view: it uses Coil's app-wide loader and the application context, so it can run in
     * any coroutine. No error drawable is set, so a failed load comes back as null.
     */
    override suspend fun loadDrawable(imgUrl: String?): Drawable? {
        val uri = PathUtils.absolutePath(imgUrl)
        val imageLoader = Coil.imageLoader(getContext())
        val request =
            ImageRequest.Builder(getContext())
                .data(uri)
                .diskCachePolicy(CachePolicy.ENABLED) //缓存硬盘图片
                .memoryCachePolicy(CachePolicy.ENABLED) //缓存内存图片
                .build()

        // execute suspends instead of enqueuing, and Coil reports a failed load as an error result
        // rather than throwing.
        val result = imageLoader.execute(request)
        // On success this is the decoded image; on an error result it is the error drawable, which
        // is null here.
        return result.drawable
    }

    /**
     * Each call builds a new loader whose only added component is VideoFrameFileFetcher,
     * registered for File data, so the file is read as a video and one frame is shown. No cache
     * policy, placeholder or crossfade is set, so the loader defaults apply.
     */
    override fun <IMAGE : ImageView> loadVideo(imageView: IMAGE?, file: File?) {
        imageView?.let {
            // Built from the view's context on every call, so it shares no memory cache with the
            // imageLoader field.
            val loader = ImageLoader.Builder(it.context)
                .componentRegistry(
                    ComponentRegistry.Builder()
                        .add(VideoFrameFileFetcher(it.context), File::class.java)
                        .build()
                ).build()
            loader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(file)
                    .target(it)
                    .build()
            )
        }
    }

    /**
     * The Uri counterpart registers VideoFrameUriFetcher for Uri data, again on a fresh loader per
     * call.
     */
    override fun <IMAGE : ImageView> loadVideo(imageView: IMAGE?, uri: Uri?) {
        imageView?.let {
            val loader = ImageLoader.Builder(it.context)
                .componentRegistry(
                    ComponentRegistry.Builder()
                        .add(VideoFrameUriFetcher(it.context), Uri::class.java)
                        .build()
                ).build()
            loader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .build()
            )
        }
    }

    /**
     * SvgDecoder is the only decoder this per-call loader adds; content that is not SVG goes to
     * Coil's built-in decoding.
     */
    override fun <IMAGE : ImageView> loadSvg(imageView: IMAGE?, imgUrl: String?) {
        imageView?.let {
            val loader = ImageLoader.Builder(it.context)
                .componentRegistry(
                    ComponentRegistry.Builder()
                        .add(SvgDecoder(it.context))
                        .build()
                ).build()
            val uri = PathUtils.absolutePath(imgUrl)
            loader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .build()
            )
        }
    }

    /**
     * The resource ID is decoded on a new SVG loader, and the request sets no caching, placeholder
     * or error resource.
     */
    override fun <IMAGE : ImageView> loadSvg(imageView: IMAGE?, drawableId: Int) {
        imageView?.let {
            val loader = ImageLoader.Builder(it.context)
                .componentRegistry(
                    ComponentRegistry.Builder()
                        .add(SvgDecoder(it.context))
                        .build()
                ).build()
            loader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawableId)
                    .target(it)
                    .build()
            )
        }
    }

    /**
     * Makes the same API-level decoder choice as the imageLoader field, but builds a new loader
     * each call instead of reusing the field.
     */
    override fun <IMAGE : ImageView> loadGif(imageView: IMAGE?, imgUrl: String?) {
        imageView?.let {
            val loader = ImageLoader.Builder(it.context)
                .componentRegistry(
                    ComponentRegistry.Builder().apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder())
                        } else {
                            add(GifDecoder())
                        }
                    }.build()
                ).build()
            val uri = PathUtils.absolutePath(imgUrl)
            loader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(uri)
                    .target(it)
                    .build()
            )
        }
    }

    /**
     * The resource ID counterpart, with a loader setup identical to the String version.
     */
    override fun <IMAGE : ImageView> loadGif(imageView: IMAGE?, drawableId: Int) {
        imageView?.let {
            val loader = ImageLoader.Builder(it.context)
                .componentRegistry(
                    ComponentRegistry.Builder().apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder())
                        } else {
                            add(GifDecoder())
                        }
                    }.build()
                ).build()
            loader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(drawableId)
                    .target(it)
                    .build()
            )
        }
    }


}
