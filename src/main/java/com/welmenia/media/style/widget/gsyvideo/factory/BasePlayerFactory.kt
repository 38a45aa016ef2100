/*
 * Lets one host object supply the player and its fullscreen preferences and also receive every
 * playback, click, media and state event. FullPlayerFactory is the consumer:
 * initVideoPlayerListener and initVideoBuilderMode register the implementer as the player's
 * callbacks, and the Boolean getters are passed to showFull, onConfigurationChanged and onPrepared
 * as lambdas that are read on each call. With the default getters, onPrepared evaluates
 * getOrientationRotateAuto() true and isAutoFullWithSize() false, so rotation is turned on once
 * the video is prepared.
 */
package com.welmenia.media.style.widget.gsyvideo.factory

import android.content.res.Configuration

import com.welmenia.media.style.widget.gsyvideo.listener.MediaPlayerListener
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption

/**
 * Every player, state and UI callback has an empty default, so an implementer overrides only the
 * events it needs. getGSYVideoPlayer, initFullscreen and showFull have no default and must be
 * supplied.
 */
interface BasePlayerFactory<T : BaseVideoPlayer> : GSYStateUiListener, VideoAllCallBack, MediaPlayerListener {

    /**
     * The returned player has the same T as FullPlayerFactory<T>, so an implementer and its
     * FullPlayerFactory work on one player type.
     */
    fun getGSYVideoPlayer(): T

    // 是否根据视频尺寸自动选择竖屏全屏或横屏全屏
    fun isAutoFullWithSize(): Boolean = false

    // 是否自动后台播放
    fun isAutoBackgroundPlay(): Boolean = false

    // 是否全屏时把Actionbar也隐藏
    fun hideActionBarWhenFull(): Boolean = true

    // 是否全屏时把状态栏也隐藏
    fun hideStatusBarWhenFull(): Boolean = true

    // 是否对全屏生效图标自动旋转
    fun getOrientationRotateAuto(): Boolean = true

    // 旋转配置
    fun getOrientationOption(): OrientationOption? = null

    // 获取自定义配置参数
    fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? = null

    // 默认设置需要初始化VideoView
    fun initVideoBuilderMode() {}

    /**
     * Has no default because FullPlayerFactory.initFullscreen needs an Activity and the player.
     * Until it runs, FullPlayerFactory holds no OrientationUtils, so its orientation steps in
     * showFull, the back handlers and onPause silently do nothing.
     */
    fun initFullscreen()

    /**
     * 全屏显示
     */
    fun showFull()

    /**
     * 放大按钮事件
     */
    fun clickForFullScreen() {}

    /**
     * 配置切换
     */
    fun onBaseConfigurationChanged(newConfig: Configuration) {}

    /**
     * Empty hook that no class here calls, unlike onVideoResume, which the player's callbacks
     * drive.
     */
    fun onCustomPlayerResume() {}

    fun onCustomPlayerPause() {}

    /**
     * 视频暂停了
     */
    override fun onVideoPause() {}

    /**
     * 视频恢复了
     */
    override fun onVideoResume() {}

    /**
     * 扩展
     *
     * @param seek 是否产生了seek动作
     */
    override fun onVideoResume(seek: Boolean) {}

    /**
     * The VideoAllCallBack events pass the media url and a vararg of extra objects, and both may
     * be null. Every default here ignores them.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {}

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {}

    override fun onClickStartError(url: String?, vararg objects: Any?) {}

    override fun onClickStop(url: String?, vararg objects: Any?) {}

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickResume(url: String?, vararg objects: Any?) {}

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {}

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {}

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {}

    override fun onClickBlank(url: String?, vararg objects: Any?) {}

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {}

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {}

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {}

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {}

    override fun onPlayError(url: String?, vararg objects: Any?) {}

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {}

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {}

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {}

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {}

    /**
     * 从全屏返回
     */
    override fun onBackFullscreen() {}

    override fun onComplete(url: String?, vararg objects: Any?) {}

    override fun onCompletion() {}

    override fun onAutoCompletion() {}

    override fun onStartPrepared(url: String?, vararg objects: Any?) {}

    override fun onPrepared(url: String?, vararg objects: Any?) {}

    override fun onPrepared() {}

    override fun onSeekComplete() {}

    /**
     * what and extra reach the implementer uninterpreted. The empty default drops them, along with
     * those passed to onError below.
     */
    override fun onInfo(what: Int, extra: Int) {}

    /**
     * The player's errors are ignored unless this or onPlayError is overridden, since both
     * defaults are empty.
     */
    override fun onError(what: Int, extra: Int) {}

    override fun onVideoSizeChanged() {}

    /**
     * percent arrives as the player reports it. Nothing here clamps or checks its range.
     */
    override fun onBufferingUpdate(percent: Int) {}

    /**
     * 播放状态变化回调
     */
    override fun onStateChanged(state: Int) {}

    /**
     * 进度回调
     */
    override fun onProgressChanged(progress: Int) {}
}
