/*
 * Builds an ad player on BaseVideoPlayer with its own layout. Init resets the global show type to
 * default, and touch moves leave no seek, volume or brightness change armed. The start button
 * shows an icon only when the player is idle or has failed. The thumbnail cover is hidden once
 * frames can draw: on surface availability for renderers other than TEXTURE, and on any surface
 * update.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class AdVideoPlayer : BaseVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        // GSYVideoType holds the show type statically, so this resets scaling for every player
        // created afterwards, not only this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    }

    override fun getLayoutId(): Int {
        return R.layout.player_video_ad
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Super runs first, so the flags it sets from the drag distances are cleared here before
        // any gesture can act on them.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Ads ignore seek, volume and brightness gestures
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun updateStartImage() {
        val startButton = mStartButton as? ImageView
        // Only NORMAL and ERROR get an icon; resource 0 clears the image in every other state, so
        // playing, paused and buffering show no button art.
        when (mCurrentState) {
            GSYVideoView.CURRENT_STATE_NORMAL  ->
                startButton?.setImageResource(R.mipmap.icon_video_play_white_40)
            GSYVideoView.CURRENT_STATE_ERROR    ->
                startButton?.setImageResource(R.mipmap.icon_video_error_white)
            else                                ->
                startButton?.setImageResource(0)
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // The visibility check makes repeated surface updates a no-op once the cover is already
        // hidden.
        if(mThumbImageViewLayout?.visibility== View.VISIBLE){
            mThumbImageViewLayout?.visibility= View.INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With TEXTURE rendering the thumbnail is left alone here and stays up until
        // onSurfaceUpdated hides it.
        if(GSYVideoType.getRenderType()!= GSYVideoType.TEXTURE){
            if(mThumbImageViewLayout?.visibility== View.VISIBLE){
                mThumbImageViewLayout?.visibility= View.INVISIBLE
            }
        }
    }
}
