/*
 * Shows a like animation over a window and gives a short vibration. The constructor reuses an
 * overlay already marked with R.id.super_like in that window, or builds a full-size one and adds
 * it. This way every instance on the same window shares one overlay.
 */
package com.welmenia.media.style.widget.superLike

import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.style.R
import com.sum.slike.SuperLikeLayout

/**
 * 点赞动画
 */
class LikeAnimationLayout(window: Window?) {

    private var likeLayout: SuperLikeLayout? = null
    /**
     * This is the vibration pattern. The repeat index -1 passed with it makes it play once.
     */
    private val pattern = longArrayOf(50, 50)

    /**
     * With a null window no overlay exists, so showLike only vibrates.
     */
    init {
        window?.run {
            findViewById<SuperLikeLayout>(R.id.super_like)?.let {
                likeLayout = it
            } ?: run {
                likeLayout = SuperLikeLayout(context).apply {
                    setProvider(thumbUpProvider(applicationContext()))
                    id = R.id.super_like
                    // -1 and -1 mean MATCH_PARENT in both directions.
                    window.addContentView(this, ViewGroup.LayoutParams(-1, -1))
                }
            }
        }
    }

    fun showLike(x: Int, y: Int) {
        likeLayout?.launch(x, y, ScreenUtils.getScreenWidth())
        VibrateUtils.vibrate(pattern, -1)
    }

    fun release() {
        VibrateUtils.cancel()
    }
}
