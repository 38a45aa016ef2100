/*
 * Runs a like button. A tap adds one like. A long press adds one like every DELAY_TIME ms until
 * the finger lifts. Each step raises the local count, marks the item liked, plays the animation
 * and redraws the icon and counter. The gestures act only when the global setting and canLike
 * allow them, and only after withLogin. Counts are sent through the helper given to
 * setUpdateHelper. The views come from initView, so redraws show nothing before it is called.
 */
package com.welmenia.media.style.widget.superLike

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.ui.popup.withLogin

class LikeHelper(
    private val context: Context?,
    private val clickView: View,
    window: Window? = null
) {

    /**
     * When no window is passed, this falls back to the hosting activity's window, which may be
     * null.
     */
    private val animationView: LikeAnimationLayout =
        LikeAnimationLayout(window ?: context?.getActivity()?.window)
    private var mType: Int = 0
    /**
     * 点赞数显示View
     */
    private var mLikeNumberView: TextView? = null
    /**
     * 点赞图标View
     */
    private var mLikeView: ImageView? = null
    private var mShowLikeText: Boolean = false
    /**
     * 是否点赞
     */
    private var mIsLiked: Boolean? = null
    /**
     * 点赞数量
     */
    private var mLikeCount: Int? = null

    /**
     * The long-press handler sets this flag. The release handler then commits a batch only after a
     * long press, never after a plain tap.
     */
    private var isLongClick = false
    private var mLPHelper: LikeUpdateHelper? = null

    /**
     * The context must not be null, because its main looper is unwrapped here. Every tick then
     * runs on the main thread.
     */
    private val mHandler: Handler = Handler(context?.mainLooper!!)
    /**
     * This counts the likes added during the current long press. It is reset when a press starts
     * and on release.
     */
    private var mRepeatCount = 0
    private val mRunnable = object : Runnable {
        override fun run() {
            updateUiState()
            invalidateView()
            // Each tick posts itself again, so one press adds at most MAX_LIKE_TIME likes. For
            // example, holding for 1.5 s gives about 16 ticks: one at once, then one every 100 ms.
            mRepeatCount++
            if (mRepeatCount < MAX_LIKE_TIME) {
                mHandler.postDelayed(this, DELAY_TIME)
            }
        }
    }

    companion object {
        //长按后,每秒可以请求10次
        const val MAX_LIKE_TIME = 999
        const val DELAY_TIME: Long = 100
    }

    init {
        // Listeners are registered here with canLike set to true.
        initEvent()
    }

    /**
     * 初始化数据
     */
    fun initView(
        type: Int,
        isLiked: Boolean?,
        likeCount: Int?,
        imgView: ImageView,
        numTextView: TextView,
        showLikeText: Boolean = false
    ) {
        this.mType = type
        this.mIsLiked = isLiked
        this.mLikeCount = likeCount
        this.mLikeView = imgView
        this.mLikeNumberView = numTextView
        this.mShowLikeText = showLikeText
        // This redraws at once, so the views show the passed state before any click.
        invalidateView()
    }

    /**
     * 初始化事件
     */
    fun initEvent(canLike: Boolean = true) {
        if (Configuration.getInstance().globalCanLike() && canLike) {
            //单击事件
            clickView.onClick {
                context?.getActivity().withLogin {
                    isLongClick = false
                    // 单击点赞一次，并提交这一次
                    updateUiState()
                    invalidateView()
                    // A tap commits one like together with the count that was already raised. With
                    // no helper set, nothing is sent.
                    mLPHelper?.commit(1, mLikeCount ?: 0)
                }
            }
            //长按事件
            clickView.onLongClick(returnValue = true) {
                context?.getActivity().withLogin {
                    isLongClick = true
                    mRepeatCount = 0
                    // The first tick runs synchronously. After that the runnable schedules itself.
                    mRunnable.run()
                }
            }

            //长按事件出触摸松开
            clickView.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP
                    || motionEvent.action == MotionEvent.ACTION_CANCEL
                    || motionEvent.action == MotionEvent.ACTION_OUTSIDE
                ) {
                    // On release, pending ticks and vibration stop. The whole batch is then sent
                    // once. For example, 12 ticks commit virtualLike 12 with the final count.
                    animationView.release()
                    mHandler.removeCallbacks(mRunnable);
                    if (isLongClick && mRepeatCount > 0) {
                        mLPHelper?.commit(mRepeatCount, mLikeCount ?: 0)
                    }
                    mRepeatCount = 0
                }
                // Returning false leaves the event free for the click and long-click handlers.
                return@setOnTouchListener false
            }
        } else {
            // When disabled, the handlers are empty, so taps and presses neither count nor
            // animate.
            clickView.onClick {}
            clickView.onLongClick { }
        }
    }

    fun setUpdateHelper(likeUpdateHelper: LikeUpdateHelper) {
        mLPHelper = likeUpdateHelper
    }

    private fun updateUiState() {
        val position = clickView.getLikeXY()
        animationView.showLike(position[0], position[1])
        // A null count counts as zero, so the first like shows 1.
        mLikeCount = (mLikeCount ?: 0) + 1
        mIsLiked = true
    }

    /**
     * 更新界面状态
     */
    private fun invalidateView() {
        val likeNum = mLikeCount?.toString()?.formatNumberHandle()
        mLikeNumberView?.run {
            // The thumbs-up label appears only when the formatted count is null or empty and
            // mShowLikeText is set. Otherwise the text is cleared.
            this.text = if (!likeNum.isNullOrEmpty()) {
                likeNum
            } else {
                if (mShowLikeText) {
                    context?.getString(R.string.txt_thumbs_up)
                } else {
                    ""
                }
            }
        }
        // A null liked state is drawn as not liked.
        mLikeNumberView?.setTextColor(getTextColor(mType, mIsLiked ?: false))
        imageLoaderOf().loadImage(mLikeView, getDrawableId(mType, mIsLiked ?: false))
    }
}
