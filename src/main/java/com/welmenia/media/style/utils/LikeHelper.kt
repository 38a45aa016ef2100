/*
 * Binds a like button to a piece of content. It first draws the heart icon, formatted count and
 * text colour from the constructor values, then, when liking is allowed, wires a click that
 * toggles the like through DefaultApiRepository. The click handler keeps its own local flag and
 * count, updated from each server reply, so repeated taps toggle from the latest state rather than
 * the constructor's. Each reply refreshes the text, colour and icon, requests like points when
 * liked, and passes the new state back to the caller as an EventBean.
 */
package com.welmenia.media.style.utils

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.model.EventBean

class LikeHelper(
    private val activity: FragmentActivity?,
    private val contentId: String?,//内容ID
    private val sourceName: String?,//来源名称
    private val contentType: Int,
    private val isLike: Boolean,//是否已点赞
    private val likeCount: String?,//点赞数
    private val likeClickRootView: View?,
    private val animImageView: LottieAnimationView?,
    private val numTextView: TextView?,
    private val canOperate: Boolean = true,
    private val canLike: Boolean = true//评论是否能赞（有些内容不能赞）
) {

    fun build(black: (bean: EventBean) -> Unit) {

        animImageView?.setImageResource(if (isLike) R.mipmap.icon_plat_heart_shaped_followed_16 else R.mipmap.icon_plat_heart_shaped_add_16)
        val number = likeCount.formatNumberHandle()
        numTextView?.text = if (!number.isNullOrEmpty()) number else ""
        numTextView?.setTextColor(
            (if (isLike) R.color.color_E03131 else R.color.app_main_text_color_90).toColorInt()
        )

        // All three checks must pass, the global like switch, canLike and canOperate, otherwise
        // the view is display-only and black is never called.
        if (Configuration.instance.globalCanLike() && canLike && canOperate) {

            thumbsUpDownBuild { liked, likeNum ->
                black(EventBean(contentId, liked, likeNum.toString()))
            }
        }
    }

    private fun thumbsUpDownBuild(action: (Boolean, Int) -> Unit) {

        var applyLike = isLike
        // A null or non-numeric likeCount starts the local counter at 0.
        var thumbsCount: Int = if (likeCount == null) 0 else {
            likeCount.toIntOrNull() ?: 0
        }

        likeClickRootView?.run {
            onClick {

                // Without a content id the tap does nothing. Otherwise the current applyLike goes
                // to the repository, and the reply's like value becomes the new state.
                val s = contentId ?: return@onClick

                //切換
                DefaultApiRepository.instance.updateLikeStatus(
                    activity,
                    s,
                    sourceName ?: "",
                    contentType,
                    applyLike
                ) { like, _ ->

                    applyLike = like

                    // The count moves by one per reply, following the returned state: 9 liked
                    // becomes 10, while unliking from 1 gives 0, which is shown as empty text.
                    if (like) {
                        thumbsCount++
                    } else {
                        thumbsCount--
                    }
                    numTextView?.text =
                        if (thumbsCount > 0) thumbsCount.toString().formatNumberHandle().toString() else ""
                    numTextView?.setTextColor(
                        (if (like) R.color.color_E03131 else R.color.app_main_text_color_90).toColorInt()
                    )

                    // Liking plays the Lottie animation and reports points for this content, and
                    // unliking restores the static outline icon.
                    if (like) {
                        animImageView?.setAnimation("lottie/attention.json")
                        animImageView?.playAnimation()

                        activity?.run {
                            IntegralManager.addIntegralLike(this, contentId)
                        }
                    } else {
                        animImageView?.setImageResource(R.mipmap.icon_plat_heart_shaped_add_16)
                    }

                    // Passes the updated state out, and build wraps it as an EventBean with the
                    // count turned into a string.
                    action.invoke(applyLike, thumbsCount)
                }
            }
        }
    }
}
