package com.welmenia.media.style.widget.gsyvideo.helper

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer

/**
 * Auto-play in a list: when scrolling stops, the first player (view [playId], looked up under
 * [rootId] when given) that shows at least half of its height starts; a playing list video that
 * has left the screen is stopped.
 */
class ScrollCalculatorHelper(@IdRes private val playId: Int, @IdRes private val rootId: Int = 0) {
    private var visibleCount = 0

    /** [visibleCount]: last minus first visible position. */
    fun onScrolled(visibleCount: Int) {
        this.visibleCount = visibleCount
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView)
        }
    }

    private fun playVideo(recyclerView: RecyclerView) {
        val players = (0 until recyclerView.childCount).mapNotNull { player(recyclerView.getChildAt(it)) }
        val playing = GSYVideoManager.instance().player
        if (playing is BaseVideoPlayer && playing in players && !isMostlyVisible(playing)) {
            GSYVideoManager.releaseAllVideos()
        }
        val target = players.take(visibleCount + 1).firstOrNull { isMostlyVisible(it) } ?: return
        if (!target.isInPlayingState) {
            target.startPlayLogic()
        }
    }

    private fun player(item: View?): BaseVideoPlayer? {
        val scope = if (rootId != 0) item?.findViewById<View>(rootId) ?: item else item
        return scope?.findViewById<View>(playId) as? BaseVideoPlayer
    }

    private fun isMostlyVisible(player: View): Boolean {
        val rect = Rect()
        return player.isShown && player.getLocalVisibleRect(rect) && rect.height() * 2 >= player.height
    }
}
