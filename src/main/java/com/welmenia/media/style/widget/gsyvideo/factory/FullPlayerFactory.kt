/*
 * Drives fullscreen and screen rotation for one BaseVideoPlayer, using one OrientationUtils and
 * two flags that the lifecycle methods share. The expected order is initFullscreen, then
 * initVideoPlayerListener or initVideoBuilderMode, then onPrepared once the video is ready, and
 * then the pause, resume, configuration and destroy calls. Preferences arrive as lambdas and are
 * read at the moment each method runs, so changes to them take effect without re-initialising.
 */
package com.welmenia.media.style.widget.gsyvideo.factory

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

import androidx.fragment.app.Fragment

import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 全屏播放相关操作类
 */
class FullPlayerFactory<T : BaseVideoPlayer> {

    /**
     * Stays null until initFullscreen runs. Every use is null-safe, so earlier calls simply skip
     * the orientation work.
     */
    private var mOrientationUtils: OrientationUtils? = null
    /**
     * Kept in step with onPause and onResume. While it is true, onConfigurationChanged ignores
     * rotations.
     */
    private var isPause = false
    /**
     * Becomes true only in onPrepared, and nothing in this class sets it back to false. It decides
     * whether onDestroy releases the player.
     */
    private var isPlay = false

    /**
     * Rotation is disabled here and only turned on in onPrepared, so turning the device before the
     * video is ready does not switch to fullscreen.
     */
    fun initFullscreen(activity: Activity, videoPlayer: T, getOrientationOption: () -> OrientationOption?) {
        mOrientationUtils = OrientationUtils(activity, videoPlayer as GSYBaseVideoPlayer, getOrientationOption.invoke())
        mOrientationUtils?.apply {
            isEnable = false
        }
    }

    /**
     * 初始化全屏按钮的点击
     */
    fun initFullscreenClick(videoPlayer: T, showFull: () -> Unit) {
        // Skips binding when the player exposes no fullscreen button.
        if (videoPlayer.fullscreenButton != null) {
            videoPlayer.fullscreenButton.setOnClickListener { showFull.invoke() }
        }
    }

    /**
     * 视频状态，实现VideoAllCallBack、MediaPlayerListener和GSYStateUiListener回调
     */
    fun initVideoPlayerListener(factory: BasePlayerFactory<T>, videoPlayer: T) {
        // The all-events callback is set on currentPlayer, while the media and state listeners go
        // on videoPlayer itself.
        videoPlayer.currentPlayer.setVideoAllCallBack(factory)
        videoPlayer.setMediaPlayerListener(factory)
        videoPlayer.setGSYStateUiListener(factory)
    }

    /**
     * 重写VideoView的功能配置
     */
    fun initVideoBuilderMode(factory: BasePlayerFactory<T>, videoPlayer: T, getGSYVideoOptionBuilder: () -> GSYVideoOptionBuilder?) {
        // If the supplier returns null, nothing is built and only the media listener is attached.
        // Building requires T to be a StandardGSYVideoPlayer.
        getGSYVideoOptionBuilder.invoke()?.apply {
            setVideoAllCallBack(factory)
            build(videoPlayer as StandardGSYVideoPlayer)
        }
        videoPlayer.setMediaPlayerListener(factory)
    }

    /**
     * 放大视频
     */
    fun showFull(context: Context, videoPlayer: T, hideActionBarWhenFull: () -> Boolean, hideStatusBarWhenFull: () -> Boolean) {
        // If isLand is 0, resolveByClick rotates to landscape. If it is 1, the screen is already
        // landscape and the rotation is skipped.
        if (mOrientationUtils?.isLand != 1) {
            //直接横屏
            mOrientationUtils?.resolveByClick()
        }
        //后两个参数分别为是否需要隐藏actionBar、是否需要隐藏statusBar
        videoPlayer.setNeedAutoAdaptation(true)
        videoPlayer.startWindowFullscreen(context, hideActionBarWhenFull.invoke(), hideStatusBarWhenFull.invoke())
    }

    /**
     * 退出当前的Activity或者Fragment生命周期回调
     */
    fun onFragmentBack(fragment: Fragment, videoPlayer: T): Boolean {
        // Returns false when the back press was used to leave fullscreen, and true when the caller
        // may go back normally. requireActivity throws if the fragment is detached.
        if (videoPlayer.isFullState(fragment.requireActivity() as Activity)) {
            mOrientationUtils?.backToProtVideo()
            videoPlayer.backFromFull(fragment.context)
            return false
        }
        return true
    }

    /**
     * Unlike onFragmentBack, it always resets orientation and reports nothing back to the caller.
     */
    fun onActivityBack(activity: Activity, videoPlayer: T) {
        mOrientationUtils?.backToProtVideo()
        if (videoPlayer.backFromFull(activity)) {
            return
        }
    }

    /**
     * Also marks OrientationUtils as paused, so rotation does not act while playback is stopped.
     */
    fun onPause(videoPlayer: T) {
        videoPlayer.currentPlayer.onVideoPause()
        mOrientationUtils?.setIsPause(true)
        isPause = true
    }

    fun onResume(videoPlayer: T) {
        videoPlayer.currentPlayer.onVideoResume()
        mOrientationUtils?.setIsPause(false)
        isPause = false
    }

    /**
     * The player is released only if a video was prepared. The orientation listener is released
     * either way.
     */
    fun onDestroy(videoPlayer: T) {
        if (isPlay) {
            videoPlayer.currentPlayer.release()
        }
        mOrientationUtils?.releaseListener()
    }

    fun onConfigurationChanged(activity: Activity, newConfig: Configuration, videoPlayer: T, hideActionBarWhenFull: () -> Boolean, hideStatusBarWhenFull: () -> Boolean) {
        if (isPlay && !isPause) {
            //如果旋转了就全屏
            videoPlayer.onConfigurationChanged(activity, newConfig, mOrientationUtils, hideActionBarWhenFull.invoke(), hideStatusBarWhenFull.invoke())
        }
    }

    /**
     * Rotation is enabled only if auto-rotate is on and size-based fullscreen is off. For example,
     * true and false give true, while true and true give false.
     */
    fun onPrepared(getOrientationRotateAuto: () -> Boolean, isAutoFullWithSize: () -> Boolean) {
        mOrientationUtils?.isEnable = getOrientationRotateAuto.invoke() && !isAutoFullWithSize.invoke()
        isPlay = true
    }

    /**
     * Brings the screen back to portrait after fullscreen ends.
     */
    fun onQuitFullscreen() {
        mOrientationUtils?.backToProtVideo()
    }

}
