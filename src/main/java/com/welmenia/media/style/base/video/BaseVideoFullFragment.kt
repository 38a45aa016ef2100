/*
 * A fragment base that hands a video player's fullscreen, orientation and lifecycle handling to a
 * FullPlayerFactory, which initFullscreen creates and every override shares. initFullscreen must
 * run before the other calls, usually through initVideoBuilderMode. Until then, each delegating
 * call is skipped by the null-safe operator, and onBackClick returns true. The stop and resume
 * click callbacks keep isClickStop, which decides whether onResume resumes the player. The
 * progress and pause callbacks store the player's current playback position.
 */
package com.welmenia.media.style.base.video

import android.annotation.SuppressLint
import android.content.res.Configuration

import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer

/**
 * 继承[BaseLazyFragment]，同时实现[BasePlayerFactory]，添加全屏功能
 */
@SuppressLint("SourceLockedOrientationActivity")
abstract class BaseVideoFullFragment<T : BaseVideoPlayer> : BaseLazyFragment, BasePlayerFactory<T> {

    /**
     * 全屏播放相关的处理
     */
    private var mFullPlayerFactory: FullPlayerFactory<T>? = null

    /**
     * 当前播放器的播放进度
     */
    var mCurrentPositionWhenPlaying = 0

    /**
     * 是否点击暂停按钮
     */
    var isClickStop = false

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * 点击返回键
     */
    override fun onBackClick(): Boolean = mFullPlayerFactory?.onFragmentBack(this, getGSYVideoPlayer()) ?: true

    /**
     * 初始化全屏
     */
    override fun initFullscreen() {
        /**
         * 配置横竖屏等
         */
        mFullPlayerFactory = FullPlayerFactory<T>().apply {
            // The orientation option is passed as a lambda rather than as a value, so subclasses
            // supply it by overriding getOrientationOption.
            initFullscreen(requireActivity(), getGSYVideoPlayer()) { getOrientationOption() }
        }.also { factory ->
            /*
            配置全屏
             */
            factory.initFullscreenClick(getGSYVideoPlayer()) { showFull() }
        }
    }

    /**
     * 初始化默认配置
     */
    override fun initVideoBuilderMode() {
        // Creates the factory first; without it, the safe call on the next line does nothing and
        // the builder options are never applied.
        initFullscreen()
        mFullPlayerFactory?.initVideoBuilderMode(this, getGSYVideoPlayer()) { getGSYVideoOptionBuilder() }
    }

    /**
     * 全屏显示播放器
     */
    override fun showFull() {
        mFullPlayerFactory?.showFull(requireContext(), getGSYVideoPlayer(), { hideActionBarWhenFull() }, { hideStatusBarWhenFull() })
    }

    override fun onPause() {
        super.onPause()
        mFullPlayerFactory?.onPause(getGSYVideoPlayer())
    }

    override fun onResume() {
        super.onResume()
        // Skips resuming when the user paused with the stop button, so coming back to the fragment
        // does not restart playback they stopped.
        if (isClickStop.not()) mFullPlayerFactory?.onResume(getGSYVideoPlayer())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
        // Resets the saved position to 0 after the factory has released the player.
        mCurrentPositionWhenPlaying = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(requireActivity(), newConfig, getGSYVideoPlayer(), { hideActionBarWhenFull() }, { hideStatusBarWhenFull() })
    }

    // **************************************  GSYVideoPlayer 内置回调 **************************************

    override fun onClickStop(url: String?, vararg objects: Any?) {
        // Set by both stop callbacks, inline and fullscreen, and cleared by both resume callbacks;
        // onResume reads it.
        isClickStop = true
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        isClickStop = true
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        isClickStop = false
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        isClickStop = false
    }

    /**
     * 播放器开始播放资源时回调
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onPrepared({ getOrientationRotateAuto() }, { isAutoFullWithSize() })
    }

    /**
     * 退出全屏
     */
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    /**
     * 监听播放器的播放事件
     */
    override fun onProgressChanged(progress: Int) {
        // Records the position on each progress update; onVideoPause records it again, and
        // onDestroyView resets it to 0.
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }

    /**
     * 播放器暂停时记录播放进度
     */
    override fun onVideoPause() {
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }
}
