/*
 * A bottom toolbar that shows a comment input, a comment count, and like, collect and share
 * controls, themed light or dark. On creation it reads XML attributes for comment-icon visibility
 * and theme, then applies colours and icons. Callers push state through setViewStatus, which hands
 * like rendering to a fresh LikeHelper and redraws the comment count and collect icon through
 * invalidateUI. initClickEvent wires the taps, and nearly all of them forward to the
 * BottomToolViewHelper. A tap with no helper set does nothing, except a tap on a disabled comment
 * input, which still shows its toast.
 */
package com.welmenia.media.style.widget.bottomToolView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welmenia.media.extensions.activity
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.obtainStyledAttributesTypedArray
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.databinding.BottomToolLayoutBinding
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.widget.superLike.LikeHelper

class BottomToolView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: BottomToolLayoutBinding =
        BottomToolLayoutBinding.inflate(context.layoutInflater, this, true)
    private var style: ThemeStyle = ThemeStyle.LIGHT

    /**
     * Not drawn by init; setViewStatus replaces it and then renders it. Until then a collect tap
     * passes true to the helper.
     */
    private var collected = true

    private var commentCount = 0
    private var showCommentIcon = true
    /**
     * Filled by setViewStatus as the caller's flag ANDed with the global configuration, and
     * checked on every tap of the input.
     */
    private var canComment = true

    private var btvHelper: BottomToolViewHelper? = null

    init {
        // In the layout editor no attributes are read and internalStyle is skipped, so the preview
        // shows the inflated layout's own look.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributesTypedArray(
                attrs,
                R.styleable.BottomToolViewGroup,
                defStyleAttr
            )
            showCommentIcon = typedArray.getBoolean(R.styleable.BottomToolViewGroup_bt_showCommentIcon, true)
            // Only the value 2 selects dark. Any other value, including the default 1, selects
            // light.
            style = if (typedArray.getInt(R.styleable.BottomToolViewGroup_bt_style, 1) == 2) {
                ThemeStyle.DARK
            } else {
                ThemeStyle.LIGHT
            }
            typedArray.recycle()
            internalStyle(style)
            isShowComment(showCommentIcon)
        }
    }

    fun getBtvHelper() = btvHelper
    /**
     * Same effect as setBottomToolViewHelper, but this one also accepts null to detach the helper.
     */
    fun setBtvHelper(btvHelper: BottomToolViewHelper?) {
        this.btvHelper = btvHelper
    }

    /**
     * Storing the style matters because setViewStatus, setLikeStatus and getCollectIcon all branch
     * on it later.
     */
    private fun internalStyle(style: ThemeStyle) {
        this.style = style
        when (style) {
            ThemeStyle.LIGHT -> {
                binding.apply {
                    divider.visibility = View.VISIBLE
                    rootView.background = R.color.white.toColorDrawable()
                    tvInputComment.background = R.drawable.bg_corner_gray_36.toDrawable()
                    tvInputComment.setTextColor(toColorInt(R.color.app_main_text_color_60))
                    tvLikeNum.setTextColor(toColorInt(R.color.app_main_text_color_90))
                    // The comment count uses the same red in both themes. Only the like count
                    // colour differs.
                    tvCommentNum.setTextColor(toColorInt(R.color.color_E03131))

                    ivCollect.setImageResource(R.mipmap.icon_interflow_cllection_black)
                    ivShare.setImageResource(R.mipmap.icon_interflow_share_black)
                    ivLike.setImageResource(R.mipmap.icon_interflow_like_black_24)
                    ivComment.setImageResource(R.mipmap.icon_interflow_message_black)
                }
            }
            ThemeStyle.DARK -> {
                binding.apply {
                    divider.visibility = View.GONE
                    rootView.background = R.color.dark.toColorDrawable()
                    tvInputComment.background = R.drawable.bg_corner_dark_gray_36.toDrawable()
                    tvInputComment.setTextColor(toColorInt(R.color.darkGray))
                    tvLikeNum.setTextColor(toColorInt(R.color.color_E03131))
                    tvCommentNum.setTextColor(toColorInt(R.color.color_E03131))

                    ivCollect.setImageResource(R.mipmap.icon_interflow_cllection_gray)
                    ivShare.setImageResource(R.mipmap.icon_interflow_share_gray)
                    ivLike.setImageResource(R.mipmap.icon_interflow_like_gray_24)
                    ivComment.setImageResource(R.mipmap.icon_interflow_message_gray)
                }
            }
        }
    }

    fun setBottomToolViewHelper(bottomToolViewHelper: BottomToolViewHelper) {
        btvHelper = bottomToolViewHelper
    }

    fun setViewStatus(
        liked: Boolean,
        likeCount: Int,
        canLike: Boolean,
        commentCount: Int,
        canComment: Boolean,
        collected: Boolean
    ) {
        setLikeStatus(liked, likeCount, canLike)
        this.commentCount = commentCount
        // For example, if the item allows comments but the global setting forbids them, this is
        // false and tapping the input shows a toast.
        this.canComment = canComment && Configuration.getInstance().globalCanComment()
        // This replaces the input text colour that internalStyle set, dimming it when commenting
        // is disabled.
        if (style == ThemeStyle.LIGHT) {
            binding.tvInputComment.setTextColor(
                toColorInt(
                    if (this.canComment) {
                        R.color.app_main_text_color_90
                    } else {
                        R.color.app_main_text_color_20
                    }
                )
            )
        } else {
            binding.tvInputComment.setTextColor(
                toColorInt(
                    if (this.canComment) {
                        R.color.darkGray
                    } else {
                        R.color.color_444444
                    }
                )
            )
        }
        this.collected = collected
        invalidateUI()
    }

    /**
     * Each call builds a new LikeHelper for ivLike. The like count is drawn by that helper, not by
     * invalidateUI. The theme is passed as 2 for dark and 1 for light, the same encoding as the
     * XML attribute. The update helper is attached only if btvHelper was set before this call.
     */
    private fun setLikeStatus(liked: Boolean, likeCount: Int, canLike: Boolean): LikeHelper {
        val help =
            LikeHelper(context.activity, binding.ivLike)

        help.initView(
            if (style == ThemeStyle.DARK) 2 else 1,
            liked,
            likeCount,
            binding.ivLike,
            binding.tvLikeNum,
            false
        )
        help.initEvent(canLike)
        btvHelper?.getLikeUpdateHelper()?.also {
            help.setUpdateHelper(it)
        }
        return help
    }

    internal fun invalidateUI() {
        // The count is converted to a string before formatNumberHandle formats it for display.
        binding.tvCommentNum.text = commentCount.toString().formatNumberHandle()
        binding.ivCollect.setImageResource(
            if (collected) {
                R.mipmap.icon_interflow_cllection_orange_sel
            } else {
                getCollectIcon()
            }
        )
    }

    fun initClickEvent(
        commentAction: (() -> Unit)? = null, onCommentClick: (() -> Unit)? = null
    ) {
        binding.run {
            tvInputComment.throttleClick {
                if (canComment) {
                    // This callback runs after a comment is submitted. It bumps the local count
                    // (for example 5 to 6) and redraws, then notifies the caller.
                    btvHelper?.showCommentInput(style) {
                        commentCount++
                        invalidateUI()
                        commentAction?.invoke()
                    }
                } else {
                    toast(R.string.txt_canot_comment.toText())
                }
            }
            ivComment.throttleClick {
                btvHelper?.let { helper ->
                    if (helper.contentType == 30) {
                        helper.showCommentList()
                    } else {
                        onCommentClick?.invoke()
                    }
                }
            }
            ivCollect.throttleClick {
                // Passes the current state. The callback receives the new state and plays the
                // collect animation instead of calling invalidateUI, with the theme's plain icon
                // as the unselected image.
                btvHelper?.collect(collected) {
                    collected = it
                    ivCollect.execute(
                        "lottie/collect_com.json",
                        collected, getCollectIcon()
                    )
                }
            }
            ivShare.throttleClick {
                btvHelper?.share()
            }
        }
    }

    /**
     * The comment icon and its count are always shown or hidden together.
     */
    private fun isShowComment(isShow: Boolean) {
        binding.ivComment.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvCommentNum.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Supplies the unselected collect icon to both invalidateUI and the collect animation, so the
     * two stay matched to the current theme.
     */
    internal fun getCollectIcon() = when (style) {
        ThemeStyle.LIGHT -> R.mipmap.icon_interflow_cllection_black
        ThemeStyle.DARK -> R.mipmap.icon_interflow_cllection_gray
    }
}
