/*
 * Plays an ad video full screen under a title bar and opens the ad's target from a details button.
 * The public JvmField fields are read both in onCreate and in getGSYVideoOptionBuilder, so they
 * must be set before onCreate runs. mJumpTitle serves as both the bar title and the video title,
 * and mJumpId as the play tag.
 */
package com.welmenia.media.video.ui.activity

import android.os.Bundle
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.AdVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoActivityVideoAdBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * 视频广告：播放广告视频（adUrl），“查看详情”按广告的跳转参数打开详情
 */
class VideoAdActivity : BaseVideoFullActivity<AdVideoPlayer>(R.layout.video_activity_video_ad) {

    @JvmField
    var mAdUrl: String? = null

    @JvmField
    var mJumpType: String? = null

    @JvmField
    var mJumpContentType: String? = null

    @JvmField
    var mJumpId: String? = null

    @JvmField
    var mJumpUrl: String? = null

    @JvmField
    var mJumpTitle: String? = null

    private val binding by viewBinding<VideoActivityVideoAdBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarDarkCompat(binding.statusBar)
        binding.titleBar.setSystemPadding()
        binding.titleBar.setOnBackListener { finish() }
        binding.titleBar.setTitleCompat(mJumpTitle)
        binding.tvDetail.setText(R.string.video_ad_detail)
        binding.tvDetail.throttleClick {
            // All five jump fields are passed as they are, nulls included; startDetails alone
            // decides what to open.
            startDetails(mJumpType, mJumpContentType, mJumpId, mJumpUrl, mJumpTitle, context = this)
        }
        // Runs before startPlayLogic so the player is configured before playback begins.
        initVideoBuilderMode()
        binding.videoPlayer.startPlayLogic()
    }

    /**
     * The base class drives the player from the layout, not one it creates.
     */
    override fun getGSYVideoPlayer(): AdVideoPlayer = binding.videoPlayer

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder =
        GSYVideo.initCommonsVideoPlayerWithBuilder(this, null) {
            // The played url is mAdUrl after PathUtils.absolutePath, not the raw field.
            setUrl(PathUtils.absolutePath(mAdUrl))
            setVideoTitle(mJumpTitle)
            setPlayTag(mJumpId)
        }
}
