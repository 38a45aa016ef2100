/*
 * Connects one list item's player to a FullPlayerFactory and to a lifecycle owner. The
 * BasePlayerFactory overrides hand out the player and the option builder, and pass fullscreen
 * setup, the fullscreen click, the fullscreen display, and the prepared and quit events on to the
 * factory. Orientation and bar options go to the factory as lambdas that call this interface's own
 * methods. The pause, resume and destroy handling runs only after bindLifecycle.
 */
package com.welmenia.media.style.widget.gsyvideo.helper

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.welmenia.media.style.widget.gsyvideo.factory.BasePlayerFactory
import com.welmenia.media.style.widget.gsyvideo.factory.FullPlayerFactory
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer

/**
 * Fullscreen and lifecycle for a list item's player with controls: the player is set up from
 * [builder], its fullscreen button opens it over the activity, and it pauses, resumes and is
 * released with the page while it still plays the item [jumpId].
 */
class ItemFullVideoHelper(
    private val activity: Activity,
    private val jumpId: String?,
    jumpTitle: String?,
    private val standardGSYVideoPlayer: BaseVideoPlayer,
    private val builder: GSYVideoOptionBuilder,
) : BasePlayerFactory<BaseVideoPlayer>, DefaultLifecycleObserver {

    private val mFullPlayerFactory = FullPlayerFactory<BaseVideoPlayer>()

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun getGSYVideoPlayer(): BaseVideoPlayer = standardGSYVideoPlayer

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder = builder

    override fun initFullscreen() {
        // Wrapped in lambdas, the options are read each time the factory invokes them, not once at
        // setup.
        mFullPlayerFactory.initFullscreen(activity, standardGSYVideoPlayer) { getOrientationOption() }
        mFullPlayerFactory.initFullscreenClick(standardGSYVideoPlayer) { showFull() }
    }

    override fun initVideoBuilderMode() {
        // Fullscreen wiring is set up before the builder is applied to the player.
        initFullscreen()
        mFullPlayerFactory.initVideoBuilderMode(this, standardGSYVideoPlayer) { builder }
    }

    override fun showFull() {
        mFullPlayerFactory.showFull(activity, standardGSYVideoPlayer, { hideActionBarWhenFull() }, { hideStatusBarWhenFull() })
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        mFullPlayerFactory.onPrepared({ getOrientationRotateAuto() }, { isAutoFullWithSize() })
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mFullPlayerFactory.onQuitFullscreen()
    }

    /**
     * A null jumpId matches a player whose playTag is also null.
     */
    private fun isOwnItem() = standardGSYVideoPlayer.playTag == jumpId

    override fun onPause(owner: LifecycleOwner) {
        if (isOwnItem()) mFullPlayerFactory.onPause(standardGSYVideoPlayer)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isOwnItem()) mFullPlayerFactory.onResume(standardGSYVideoPlayer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is removed whether or not the player still plays this item, so the helper
        // stops receiving lifecycle events.
        owner.lifecycle.removeObserver(this)
        if (isOwnItem()) mFullPlayerFactory.onDestroy(standardGSYVideoPlayer)
    }
}
