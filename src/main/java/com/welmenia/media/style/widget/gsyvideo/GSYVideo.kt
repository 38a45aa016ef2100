/*
 * Builds preset GSYVideoOptionBuilder configurations for four player styles. Each preset attaches
 * a thumbnail ImageView and differs only in touch handling, looping, play-while-caching,
 * full-screen lock and the Wi-Fi tip. The caller's block is applied last, so it can override any
 * default.
 */
package com.welmenia.media.style.widget.gsyvideo

import android.content.Context
import android.widget.ImageView
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

object GSYVideo {
    /**
     * Reads the persisted setting on every call, so the value is never held here.
     */
    fun isAutoBackgroundPlay() = MMKVAppSettings.isAutoBackgroundPlay

    /**
     * 返回不可触摸操作、循环播放的VideoPlayer Builder。若要修改默认配置可在block中调用，比如取消边播边缓存则：
     *
     * ```kotlin
     * initEmptyVideoPlayerWithBuilder(context,thumbImageUrl){
     *      setCacheWithPlay(false)
     * }
     *```
     * */
    fun initEmptyVideoPlayerWithBuilder(
        context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit
    ): GSYVideoOptionBuilder {
        // Touch is off and looping is on. Caching, full-screen lock and the Wi-Fi tip are all off
        // except caching, which stays on.
        return GSYVideoOptionBuilder().setThumbImageView(thumb(context, thumbImageUrl, 1))
            .setIsTouchWiget(false).setRotateViewAuto(false).setLockLand(false)
            .setAutoFullWithSize(true).setShowFullAnimation(false).setNeedShowWifiTip(false)
            .setNeedLockFull(false).setCacheWithPlay(true).setLooping(true).apply(block)
    }

    /**
     * 返回可操作播放的VideoPlayer Builder。若要修改默认配置可在block中调用，比如取消边播边缓存则：
     *
     * ```kotlin
     * initCommonsVideoPlayerWithBuilder(context,thumbImageUrl){
     *      setCacheWithPlay(false)
     * }
     *```
     * */
    fun initCommonsVideoPlayerWithBuilder(
        context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit
    ): GSYVideoOptionBuilder {
        // Has the same settings as the M3U8 preset below, except that play-while-caching is on
        // here.
        return GSYVideoOptionBuilder().setThumbImageView(thumb(context, thumbImageUrl, 1))
            .setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setLooping(false)
            .setAutoFullWithSize(true).setShowFullAnimation(false)
            .setNeedLockFull(true).setCacheWithPlay(true).setNeedShowWifiTip(true).apply(block)
    }

    /**
     * 返回可操作播放、不边播边缓存的VideoPlayer Builder。若要修改默认配置可在block中调用，比如：
     *
     * ```kotlin
     * initM3U8VideoPlayerWithBuilder(context,thumbImageUrl){
     *      setLooping(true)
     * }
     *```
     * */
    fun initM3U8VideoPlayerWithBuilder(
        context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit
    ): GSYVideoOptionBuilder {
        // Caching is off, with touch, full-screen lock and the Wi-Fi tip enabled and looping off.
        return GSYVideoOptionBuilder().setThumbImageView(thumb(context, thumbImageUrl, 1))
            .setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setLooping(false)
            .setAutoFullWithSize(true).setShowFullAnimation(false)
            .setNeedLockFull(true).setCacheWithPlay(false).setNeedShowWifiTip(true).apply(block)
    }

    /**
     * 返回不可触摸操作、循环播放的VideoPlayer Builder。若要修改默认配置可在block中调用，比如取消边播边缓存则：
     *
     * ```kotlin
     * initTikTokVideoPlayerWithBuilder(context,thumbImageUrl){
     *      setCacheWithPlay(false)
     * }
     *```
     * */
    fun initTikTokVideoPlayerWithBuilder(
        context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit
    ): GSYVideoOptionBuilder {
        // No displayMode is given, so the thumbnail keeps ImageView's default FIT_CENTER scale.
        // Unlike the empty preset, this one enables the full-screen lock and the Wi-Fi tip.
        return GSYVideoOptionBuilder().setThumbImageView(thumb(context, thumbImageUrl))
            .setIsTouchWiget(false).setRotateViewAuto(false).setLockLand(false).setLooping(true)
            .setAutoFullWithSize(true).setShowFullAnimation(false)
            .setNeedLockFull(true).setCacheWithPlay(true).setNeedShowWifiTip(true).apply(block)
    }

    /**
     * 缩略图，displayMode：1 为 CENTER_CROP，2 为 FIT_CENTER
     * */
    private fun thumb(context: Context, coverUrl: String?, displayMode: Int? = null): ImageView {
        return ImageView(context).apply {
            // Any displayMode other than 1 or 2, including null, leaves the scale type unchanged.
            when (displayMode) {
                1 -> {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                2 -> {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                else -> {}
            }
            // The cover URL is resolved through PathUtils.absolutePath first, and the same
            // placeholder image is used both while loading and on error.
            imageLoaderOf().loadImage(
                imageView = this,
                imgUrl = PathUtils.absolutePath(coverUrl),
                drawablePlaceholderResId = R.mipmap.pic_placeholder_4_3,
                drawableErrorResId = R.mipmap.pic_placeholder_4_3
            )
        }
    }
}
