/*
 * Shows an overlay on a comment row after a long press. The owner of the comment gets a delete
 * action, and other users get block and shield actions. One inflated overlay view is reused for
 * every show: it is detached from its previous parent, rebuilt, animated and attached to the new
 * container. Tapping or long-pressing the overlay dismisses it. An action tap dismisses it and
 * forwards the comment and its position to the registered listener, which is read at click time
 * and so may be set after show.
 */
package com.welmenia.media.style.widget

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import android.widget.TextView
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.widget.RippleLayout

//评论长按后显示的遮罩层，提供拉黑、屏蔽、删除操作
class ItemLongClickMaskHelper(val context: Context) {
    private var rootFrameLayout: FrameLayout? = null
    /**
     * Inflated once per helper, so only one overlay can be visible at a time.
     */
    private val maskItemLayout: View = context.layoutInflater(R.layout.item_long_shield_black_layout)
    private var itemMaskClickListener: ItemMaskClickListener? = null

    @Synchronized
    fun show(rootFrameLayout: FrameLayout?, item: CommentList?, position: Int) {
        // A view can have only one parent, so it must leave the old container before being added
        // to the new one.
        this.rootFrameLayout?.removeView(maskItemLayout)
        this.rootFrameLayout = rootFrameLayout
        // Ownership is decided by comparing the comment's userId with the saved user's id.
        createView(item?.userId == UserSaved.userId, item, position)
        this.rootFrameLayout?.addView(maskItemLayout)
    }

    fun dismiss() {
        rootFrameLayout?.removeView(maskItemLayout)
    }

    private fun createView(itemOwner: Boolean, item: CommentList?, position: Int) {
        val black = maskItemLayout.findViewById<View>(R.id.tv_black) as? TextView
        val shield = maskItemLayout.findViewById<View>(R.id.tv_shield) as? TextView
        val delete = maskItemLayout.findViewById<View>(R.id.tv_delete) as? TextView
        val mask = maskItemLayout.findViewById<View>(R.id.mask_bg)
        val animatorSet = AnimatorSet()
        val rippleAnimator = (mask as? RippleLayout)?.radiusAnimator
        if (itemOwner) {
            delete?.visibility = View.VISIBLE
            black?.visibility = View.GONE
            shield?.visibility = View.GONE
            animatorSet.play(rippleAnimator)
        } else {
            delete?.visibility = View.GONE
            black?.visibility = View.VISIBLE
            shield?.visibility = View.VISIBLE
            // For example, at density 3 these become 165 px and 135 px.
            val top = dip2px(context, 55f)
            val width = dip2px(context, 45f)
            val blackAnimator = ObjectAnimator.ofFloat(black, "translationX", (-top).toFloat(), (-width).toFloat())
            // Phase one runs alongside the ripple: block slides from 0 to -55dp and shield from 0
            // to +55dp.
            animatorSet
                .play(rippleAnimator)
                .with(ObjectAnimator.ofFloat(black, "translationX", 0f, (-top).toFloat()))
                .with(ObjectAnimator.ofFloat(shield, "translationX", 0f, top.toFloat()))
            // Phase two settles the buttons back to -45dp and +45dp.
            animatorSet
                .play(blackAnimator)
                .with(ObjectAnimator.ofFloat(shield, "translationX", top.toFloat(), width.toFloat()))
            // This orders phase two after the ripple, so the settle only starts once the first
            // slide has finished.
            animatorSet.play(rippleAnimator).before(blackAnimator)
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // The set's 200 ms duration is applied to each of its child animators.
        animatorSet.duration = 200
        animatorSet.start()
        maskItemLayout.throttleClick {
            dismiss()
        }
        maskItemLayout.onLongClick(returnValue = true) {
            dismiss()
        }

        black?.throttleClick {
            // With no listener registered, an action tap does nothing and the overlay stays shown.
            if (itemMaskClickListener != null) {
                dismiss()
                itemMaskClickListener!!.onBlack(it, item, position)
            }
        }

        shield?.throttleClick {
            if (itemMaskClickListener != null) {
                dismiss()
                itemMaskClickListener!!.onShield(it, item, position)
            }
        }

        delete?.throttleClick {
            if (itemMaskClickListener != null) {
                dismiss()
                itemMaskClickListener!!.onDelete(it, item, position)
            }
        }
    }

    interface ItemMaskClickListener {
        fun onBlack(v: View, item: CommentList?, position: Int)

        fun onShield(v: View, item: CommentList?, position: Int)

        fun onDelete(v: View, item: CommentList?, position: Int)
    }

    fun setMaskItemListener(itemMaskClickListener: ItemMaskClickListener?) {
        this.itemMaskClickListener = itemMaskClickListener
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 45dp at density
     * 1.5 gives 68.0, which becomes 68.
     */
    private fun dip2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
