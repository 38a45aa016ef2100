/*
 * Gives channel pages a lazy fragment that hands fullscreen, rotation and lifecycle handling of
 * its TelecastPlayer to one FullPlayerFactory. initVideoBuilderMode creates that factory through
 * initFullscreen and then applies the option builder; until then every forwarded call is skipped
 * by the null-safe calls. Pause and resume go through executePlayStrategy with
 * isAutoBackgroundPlay. Resume is also held back while isClickStop records that the user stopped
 * playback.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.style.widget.gsyvideo.executePlayStrategy
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.TelecastPlayer

/**
 * 电视/广播频道页的播放基类：与 [BaseVideoFullFragment] 相同，但开启后台播放时离开应用不暂停。
 */
abstract class BaseTelecastFullFragment : BaseLazyFragment, BasePlayerFactory<TelecastPlayer> {

    /**
     * Null until initFullscreen runs; each later call replaces it with a new factory.
     */
    private var mFullPlayerFactory: FullPlayerFactory<TelecastPlayer>? = null
    /**
     * Set by both stop callbacks and cleared by both resume callbacks, in or out of fullscreen.
     */
    var isClickStop = false

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Before any factory exists this returns true.
     */
    override fun onBackClick(): Boolean = mFullPlayerFactory?.onFragmentBack(this, getGSYVideoPlayer()) ?: true

    override fun initFullscreen() {
        mFullPlayerFactory = FullPlayerFactory<TelecastPlayer>().also { factory ->
            factory.initFullscreen(requireActivity(), getGSYVideoPlayer()) { getOrientationOption() }
            factory.initFullscreenClick(getGSYVideoPlayer()) { showFull() }
        }
    }

    override fun initVideoBuilderMode() {
        // Creates the factory first; otherwise the call on the next line would be skipped on null.
        initFullscreen()
        mFullPlayerFactory?.initVideoBuilderMode(this, getGSYVideoPlayer()) { getGSYVideoOptionBuilder() }
    }

    override fun showFull() {
        mFullPlayerFactory?.showFull(requireContext(), getGSYVideoPlayer(), { hideActionBarWhenFull() }, { hideStatusBarWhenFull() })
    }

    override fun onPause() {
        super.onPause()
        executePlayStrategy({ isAutoBackgroundPlay() }) {
            mFullPlayerFactory?.onPause(getGSYVideoPlayer())
        }
    }

    override fun onResume() {
        super.onResume()
        executePlayStrategy({ isAutoBackgroundPlay() }) {
            // A user's stop survives leaving and returning to the page, because playback is not
            // resumed while isClickStop is true.
            if (!isClickStop) mFullPlayerFactory?.onResume(getGSYVideoPlayer())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(requireActivity(), newConfig, getGSYVideoPlayer(), { hideActionBarWhenFull() }, { hideStatusBarWhenFull() })
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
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

    override fun onPrepared(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onPrepared({ getOrientationRotateAuto() }, { isAutoFullWithSize() })
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }
}
