/*
 * Base activity that hands a TikTokVideoPlayer's fullscreen handling and lifecycle to a
 * FullPlayerFactory. Subclasses supply the player and options through the BasePlayerFactory
 * methods. Every factory call is null-safe, so nothing happens until initFullscreen has created
 * the factory. The click callbacks keep isClickStop up to date, and onResume reads it so a video
 * the user paused stays paused.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer

abstract class BaseTikTokVideoFullActivity: BaseActivity, BasePlayerFactory<TikTokVideoPlayer> {

    private var mFullPlayerFactory: FullPlayerFactory<TikTokVideoPlayer>? = null

    var mCurrentPositionWhenPlaying = 0 //暂停时视频所在位置
    var isClickStop: Boolean = false //是否点击暂停

    constructor(): super()

    constructor(contentLayoutId: Int): super(contentLayoutId)

    override fun initFullscreen() {
        mFullPlayerFactory = FullPlayerFactory()
        // The orientation option is passed as a lambda, so the factory reads it when it needs it
        // rather than at setup time.
        mFullPlayerFactory?.initFullscreen(this, getGSYVideoPlayer(), {getOrientationOption()})
        mFullPlayerFactory?.initVideoPlayerListener(this, getGSYVideoPlayer())
    }

    override fun showFull() {
        mFullPlayerFactory?.showFull(
            this,
            getGSYVideoPlayer(),
            {hideActionBarWhenFull()},
            {hideStatusBarWhenFull()}
        )
    }

    override fun onBackPressed() {
        // The factory sees the back press before the default back handling runs.
        mFullPlayerFactory?.onActivityBack(this, getGSYVideoPlayer())
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Without background play, stopping always pauses. With it, the player pauses only if the
        // app is still in the foreground, so sending the app to the background keeps it playing.
        if (!isAutoBackgroundPlay()) {
            mFullPlayerFactory?.onPause(getGSYVideoPlayer())
        } else {
            if (AppUtils.isAppForeground()) {
                mFullPlayerFactory?.onPause(getGSYVideoPlayer())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAutoBackgroundPlay()) {
            // Resumes only when the user did not pause by clicking.
            if (!isClickStop) {
                mFullPlayerFactory?.onResume(getGSYVideoPlayer())
            }
        } else {
            if (!isClickStop) {
                mFullPlayerFactory?.onResume(getGSYVideoPlayer())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
        // Resets the saved position so a stale value is not reused.
        mCurrentPositionWhenPlaying = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(
            this,
            newConfig,
            getGSYVideoPlayer(),
            {hideActionBarWhenFull()},
            {hideStatusBarWhenFull()}
        )
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        // Both the normal and fullscreen stop clicks set the flag, and both resume clicks clear
        // it.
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
        mFullPlayerFactory?.onPrepared(
            {getOrientationRotateAuto()},
            {isAutoFullWithSize()}
        )
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    override fun onVideoPause() {
        // Saves the playback position at the moment of pause.
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }
}
