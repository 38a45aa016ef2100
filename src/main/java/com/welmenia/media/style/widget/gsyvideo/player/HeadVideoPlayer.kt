/*
 * Inline video player on BaseVideoPlayer that uses its own layout, hides its share, title and back
 * controls in the small view and shows them again in the fullscreen copy. init finds the share
 * button, then uses post to hide and wire it after the base setup has run. The lambda from
 * setShareCallback stays on this instance and is also called by the fullscreen copy's share
 * button. Surface callbacks hide the thumbnail once video can render. The state overrides keep the
 * bottom bar hidden while preparing, and while playing before the first touch.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class HeadVideoPlayer : BaseVideoPlayer {
    private var mShareView: ImageView? = null
    /**
     * A no-op until setShareCallback runs. The click lambdas read this field when clicked, so a
     * later setShareCallback still takes effect.
     */
    private var onShare: () -> Unit = {}

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setShareCallback(block: () -> Unit) {
        this.onShare = block
    }

    override fun getLayoutId(): Int {
        return R.layout.player_video_inline
    }

    override fun init(context: Context) {
        super.init(context)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // The as? cast leaves the field null if the layout has no ImageView with this id, and
        // every later use goes through ?. so that case does nothing.
        mShareView = findViewById<View>(R.id.iv_share) as? ImageView
        post {
            mShareView?.visibility = GONE
            mTitleTextView?.visibility = GONE
            mBackButton?.visibility = GONE
            mShareView?.setOnClickListener { onShare() }
        }
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val targetVideoPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as HeadVideoPlayer
        // The fullscreen copy shows share, title and back, and shares through this player's callback
        targetVideoPlayer.post {
            targetVideoPlayer.mShareView?.setOnClickListener { onShare() }
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mShareView, VISIBLE)
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mTitleTextView, VISIBLE)
            targetVideoPlayer.setViewShowState(targetVideoPlayer.mBackButton, VISIBLE)
        }
        return targetVideoPlayer
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With the TEXTURE renderer the thumbnail stays until onSurfaceUpdated hides it; other
        // renderers hide it as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // While mFirstTouch is false, the playing state shows neither the start button nor the
        // bottom bar.
        if (!mFirstTouch) {
            setViewShowState(mStartButton, INVISIBLE)
            setViewShowState(mBottomContainer, INVISIBLE)
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mBottomContainer, INVISIBLE)
    }
}
