/*
 * Hands full-screen video handling to a FullPlayerFactory that initFullscreen creates. Lifecycle
 * events and player callbacks are forwarded to that factory. Until initFullscreen runs the factory
 * is null, so each forward is skipped and onBackClick returns true. isClickStop records whether
 * the user stopped playback, and onResume checks it. mCurrentPositionWhenPlaying holds the last
 * paused position.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration
import androidx.annotation.CallSuper
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.style.widget.gsyvideo.executePlayStrategy
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer

/**
 * Fragment 中使用的视频模块基类
 */
abstract class BaseTikTokVideoFullFragment : BaseLazyFragment,
    BasePlayerFactory<TikTokVideoPlayer> {

    /**
     * Assigned only in initFullscreen. Every forwarding call uses a null check or a safe call, so
     * it does nothing before then.
     */
    private var mFullPlayerFactory: FullPlayerFactory<TikTokVideoPlayer>? =
        null
    /**
     * Set from the player in onVideoPause and reset to 0 in onDestroyView.
     */
    var mCurrentPositionWhenPlaying = 0

    /**
     * Set to true by both stop callbacks and to false by both resume callbacks.
     */
    var isClickStop = false

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onBackClick(): Boolean {
        // Once the factory exists, it decides how back is handled; without it the result is true.
        return if (mFullPlayerFactory != null) {
            mFullPlayerFactory!!.onFragmentBack(this, getGSYVideoPlayer())
        } else {
            true
        }
    }

    @CallSuper
    override fun initFullscreen() {
        // Each call builds a new factory and replaces any earlier one.
        mFullPlayerFactory = FullPlayerFactory()
        if (mFullPlayerFactory != null) {
            mFullPlayerFactory!!.initFullscreen(
                requireActivity(),
                getGSYVideoPlayer()
            ) { getOrientationOption() }
        }
        if (mFullPlayerFactory != null) {
            // Passes this fragment, which implements the stop, resume, prepared and quit callbacks
            // below.
            mFullPlayerFactory!!.initVideoPlayerListener(this, getGSYVideoPlayer())
        }
    }

    @CallSuper
    override fun showFull() {
        mFullPlayerFactory?.showFull(
            requireContext(),
            getGSYVideoPlayer(),
            {
                hideActionBarWhenFull()
            },
            {
                hideStatusBarWhenFull()
            }
        )
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // 进行后台播放
        executePlayStrategy({
            isAutoBackgroundPlay()
        }) {
            mFullPlayerFactory?.onPause(getGSYVideoPlayer())
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        executePlayStrategy({
            isAutoBackgroundPlay()
        }) {
            // If the user stopped the video, coming back to the fragment leaves it stopped.
            if (!isClickStop) {
                mFullPlayerFactory?.onResume(getGSYVideoPlayer())
            }
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The factory is given the player before the saved position is cleared.
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
        mCurrentPositionWhenPlaying = 0
    }

    @CallSuper
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(
            requireActivity(),
            newConfig,
            getGSYVideoPlayer(),
            {
                hideActionBarWhenFull()
            },
            {
                hideStatusBarWhenFull()
            }
        )
    }

    /**
     * 暂停
     */
    override fun onClickStop(url: String?, vararg objects: Any?) {
        isClickStop = true
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        isClickStop = true
    }

    /**
     * 播放
     */
    override fun onClickResume(url: String?, vararg objects: Any?) {
        isClickStop = false
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        isClickStop = false
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        // Orientation and auto-full settings go to the factory as lambdas rather than values.
        mFullPlayerFactory?.onPrepared(
            {
                getOrientationRotateAuto()
            }, {
                isAutoFullWithSize()
            }
        )
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    override fun onVideoPause() {
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }

}
