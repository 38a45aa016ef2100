/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a looping Lottie animation, centered
 * horizontally 10dp below the top. The constructor builds the animation view, and onStateChanged
 * drives it: pulling states show it and rewind it, a canceled pull or a refresh plays it, and a
 * finished refresh hides and stops it.
 */
package com.welmenia.media.widget.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil

/**
 * 自定义Lottie头部
 */
@SuppressLint("RestrictedApi")
class CustomLottieHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private lateinit var mLottieAnimationView: LottieAnimationView
    private var mState: RefreshState? = null

    init {
        // Fixed 54dp width; the height follows the animation's content.
        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(SmartUtil.dp2px(54F), ViewGroup.LayoutParams.WRAP_CONTENT)
        mLottieAnimationView = LottieAnimationView(context)
        mLottieAnimationView.setAnimation("lottie/pull_loading.json")
        mLottieAnimationView.repeatMode = LottieDrawable.RESTART
        // The animation loops until cancelAnimation is called, so both the RefreshFinish state and
        // onFinish must stop it.
        mLottieAnimationView.repeatCount = LottieDrawable.INFINITE
        addView(mLottieAnimationView, layoutParams)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        //水平居中
        val measuredWidth = measuredWidth
        val widthImage = mLottieAnimationView.measuredWidth
        val heightImage = mLottieAnimationView.measuredHeight
        // Centers by halving both widths, e.g. a 360px header with a 150px animation gives left =
        // 180 - 75 = 105.
        val left: Int = measuredWidth / 2 - widthImage / 2
        val top: Int = SmartUtil.dp2px(10F)
        //在计算出的位置上摆放动画，四个参数左上右下
        mLottieAnimationView.layout(left, top, left + widthImage, top + heightImage)
    }

    /**
     * Any drawable invalidation repaints the whole header.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        invalidate()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        mState = newState
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh -> {
                mLottieAnimationView.visibility = View.VISIBLE
                // Shows the first frame while dragging, so each pull starts from the beginning.
                mLottieAnimationView.setFrame(0)
            }
            RefreshState.PullDownCanceled, RefreshState.Refreshing -> mLottieAnimationView.playAnimation()
            RefreshState.RefreshFinish -> {
                mLottieAnimationView.visibility = View.GONE
                mLottieAnimationView.cancelAnimation()
            }
            else -> {
            }
        }
    }

    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Makes the animation visible again after an earlier RefreshFinish hid it.
        mLottieAnimationView.visibility = VISIBLE
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        mLottieAnimationView.cancelAnimation() //动画结束，否则会一直loop
        // SmartRefreshLayout reads this as the delay in milliseconds before closing the header, so
        // 0 closes it at once.
        return 0
    }
}
