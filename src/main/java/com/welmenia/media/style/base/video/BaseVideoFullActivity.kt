/*
 * Base activity that drives fullscreen behaviour for a video player by handing each lifecycle and
 * player callback to a FullPlayerFactory. The factory is only created in initFullscreen, which
 * initVideoBuilderMode calls first; until then every factory call is skipped through the null-safe
 * operator. The user pause and resume callbacks keep isClickStop up to date, and onResume reads it
 * before restarting playback.
 */
package com.welmenia.media.style.base.video

import android.content.res.Configuration
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer

/**
 * 视频全屏适配类
 */
abstract class BaseVideoFullActivity<T: BaseVideoPlayer> :BaseActivity, BasePlayerFactory<T> {
    constructor() : super()
    constructor(contentLayoutId:Int) : super(contentLayoutId)

    //旋转工具
    private var mFullPlayerFactory:FullPlayerFactory<T>?= null
    //是否点击暂停
    var  isClickStop = false
    //当前播放位置
    var mCurrentPositionWhenPlaying = 0

    /**
     * Each call creates a new factory that replaces the old one. The orientation option is passed
     * as a function reference, so the factory reads it when it needs it.
     */
    override fun initFullscreen() {
        mFullPlayerFactory = FullPlayerFactory()
        mFullPlayerFactory?.initFullscreen(this,getGSYVideoPlayer(),this::getOrientationOption)
        //设置返回键以及全屏
        mFullPlayerFactory?.initFullscreenClick(getGSYVideoPlayer()){
            clickForFullScreen()
            showFull()
        }
    }

    /**
     * Must run before the lifecycle callbacks so the factory exists when they fire.
     */
    override fun initVideoBuilderMode() {
        initFullscreen()
        mFullPlayerFactory?.initVideoBuilderMode(this,getGSYVideoPlayer(),this::getGSYVideoOptionBuilder)
    }

    override fun showFull() {
        mFullPlayerFactory?.showFull(this,getGSYVideoPlayer(),{
            hideActionBarWhenFull()
        },{
            hideStatusBarWhenFull()
        })
    }

    /**
     * The factory handles back first, so it sees the player before the activity finishes.
     */
    override fun onBackPressed() {
        mFullPlayerFactory?.onActivityBack(this,getGSYVideoPlayer())
        super.onBackPressed()
    }

    /**
     * With background play off, onStop always pauses. With it on, onStop pauses only if the app is
     * still in the foreground, for example when another activity covers this one, so playback
     * continues in the background.
     */
    override fun onStop() {
        super.onStop()
        if(!isAutoBackgroundPlay()){
            mFullPlayerFactory?.onPause(getGSYVideoPlayer())
            onCustomPlayerPause()
        }else{
            if(AppUtils.isAppForeground()){
                mFullPlayerFactory?.onPause(getGSYVideoPlayer())
                onCustomPlayerPause()
            }
        }
    }

    /**
     * In both modes playback resumes only if the user did not pause it.
     */
    override fun onResume() {
        super.onResume()
        if(!isAutoBackgroundPlay()){
            if(!isClickStop){
                mFullPlayerFactory?.onResume(getGSYVideoPlayer())
                onCustomPlayerResume()
            }
        }else{
            if(!isClickStop){
                mFullPlayerFactory?.onResume(getGSYVideoPlayer())
                onCustomPlayerResume()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mFullPlayerFactory?.onDestroy(getGSYVideoPlayer())
        mCurrentPositionWhenPlaying = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFullPlayerFactory?.onConfigurationChanged(this,newConfig,getGSYVideoPlayer(),{
            hideActionBarWhenFull()
        },{
            hideStatusBarWhenFull()
        })
    }

    /**
     * The auto-rotate and size settings are wrapped in lambdas, so the factory gets them on
     * demand.
     */
    override fun onPrepared(url: String?, vararg objects: Any?){
        mFullPlayerFactory?.onPrepared({
            getOrientationRotateAuto()
        },{
            isAutoFullWithSize()
        })
    }

    /**
     * The stop callbacks set this flag and the resume callbacks clear it.
     */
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

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory?.onQuitFullscreen()
    }

    /**
     * Saves the position at pause.
     */
    override fun onVideoPause() {
        mCurrentPositionWhenPlaying = getGSYVideoPlayer().currentPositionWhenPlaying
    }
}
