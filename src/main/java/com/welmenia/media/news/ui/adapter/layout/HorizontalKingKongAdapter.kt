/*
 * Binds DataListModel items into horizontally scrolling cells whose look depends on columnCount.
 * For 2 and 3 columns a cell shows a two-line title plus live and video-duration badges. For 4 and
 * 5 columns it shows a short one-line title and hides both badges. Each cell's width is the screen
 * width minus dp2px(32f), divided by scale, so the number of visible cells follows the column
 * count. The image is loaded only after that width is set.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemJingangBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isKingKongTimeEnable
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.model.DataListModel

/**
 * itemTitlePosition only matters when it equals "2", which centres the title; null or any other
 * value aligns the title to the start.
 */
class HorizontalKingKongAdapter(
    private val columnCount: Int,
    private val showItemTitle: Boolean,
    private val itemTitlePosition: String?
) : BaseQuickAdapter<DataListModel, BaseViewHolder>(
    R.layout.app_common_item_jingang) {

    /**
     * Divisor for the item width. For 4 and 5 columns it is a little above the count, so about
     * 4.07 or 5.1 cells span the available space and the next cell is partly visible. Any count
     * other than 2 to 5 uses 2.1.
     */
    private val scale: Float

    init {
        scale = when (columnCount) {
            2 -> 2.0f
            3 -> 3.0f
            4 -> 4.07f
            5 -> 5.1f
            else -> 2.1f
        }
    }

    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        holder.itemView.run {
            val binding = AppCommonItemJingangBinding.bind(this)
            binding.tvNewsTitle.visibility = if (showItemTitle) View.VISIBLE else View.GONE
            binding.tvNewsTitle.text = item.title
            // Counts outside 2 to 5 match no branch, so only the title's visibility and text are
            // set here, and the badges keep whatever state they already had.
            when (columnCount) {
                2 -> {
                    binding.ivJingang.setRatioType(1)
                    with(binding.tvNewsTitle) {
                        maxLines = 2
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        gravity = if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    with(binding.tvLive) {
                        drawableBackground(
                            cornersRadius = CornersRadius(3f)
                        )
                        visibility = if (item.liveStatus.isLive()) View.VISIBLE else View.GONE
                    }
                    with(binding.reType) {
                        visibility =
                            if (item.videoDuration.isKingKongTimeEnable()) View.VISIBLE else View.GONE
                        // The duration text is set even when its badge is hidden.
                        binding.ivVideo.text = item.videoDuration.formatVideoTime()
                    }
                }
                3 -> {
                    binding.ivJingang.setRatioType(9)
                    with(binding.tvNewsTitle) {
                        maxLines = 2
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        gravity = if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    with(binding.tvLive) {
                        drawableBackground(
                            cornersRadius = CornersRadius(3f)
                        )
                        visibility = if (item.liveStatus.isLive()) View.VISIBLE else View.GONE
                    }
                    with(binding.reType) {
                        visibility =
                            if (item.videoDuration.isKingKongTimeEnable()) View.VISIBLE else View.GONE
                        binding.ivVideo.text = item.videoDuration.formatVideoTime()
                    }
                }
                4 -> {
                    binding.ivJingang.setRatioType(4)
                    with(binding.tvNewsTitle) {
                        maxLines = 1
                        ellipsize =
                            if (item.title.orEmpty().length >= 4) TextUtils.TruncateAt.END else null
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        gravity = if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    with(binding.tvLive) {
                        visibility = View.GONE
                    }
                    with(binding.reType) {
                        visibility = View.GONE
                    }

                }
                5 -> {
                    binding.ivJingang.setRatioType(4)
                    with(binding.tvNewsTitle) {
                        maxLines = 1
                        maxEms = 4
                        ellipsize = null
                        var txtScale = 1f
                        // This overrides the text set above. A title of four or more characters is
                        // cut to its first four with no ellipsis and squeezed with tighter letter
                        // spacing and a 0.9 horizontal scale, so "Breaking" shows "Brea". Shorter
                        // or null titles reset spacing and scale, since the view may have been
                        // squeezed on an earlier bind.
                        if (item.title.orEmpty().length>=4) {
                            text = item.title.orEmpty().subSequence(0, 4)
                            letterSpacing = -0.02f
                            txtScale = 0.9f
                        } else {
                            text = item.title
                            letterSpacing = 0f
                            txtScale = 1f
                        }
                        textScaleX = txtScale
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        gravity = if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    with(binding.tvLive) {
                        visibility = View.GONE
                    }

                    with(binding.reType) {
                        visibility = View.GONE
                    }
                }
            }

            //处理横向滑动item大小
            val screenWidth = ScreenUtils.getScreenWidth()
            //根据屏幕宽度计算单个item宽度 且横向滑动时  每个布局两边留有16dp边距  所以
            val itemWidth = (screenWidth - dp2px(32f)) / scale
            binding.rootView.let {
                val layoutParams = it.layoutParams
                // For example, if screenWidth minus dp2px(32f) is 984 px and columnCount is 4, the
                // width is 984 / 4.07 ≈ 241.8, truncated to 241 px. Assigning layoutParams back is
                // what makes the view apply the new width.
                layoutParams.width = itemWidth.toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams
                // End padding grows with the column count; other counts keep the layout's own
                // padding.
                when (columnCount) {
                    2 -> it.setPaddingEndCompat(dp2px(7f).toInt())
                    3 -> it.setPaddingEndCompat(dp2px(9f).toInt())
                    4 -> it.setPaddingEndCompat(dp2px(22f).toInt())
                    5 -> it.setPaddingEndCompat(dp2px(23f).toInt())
                }
            }
            //加载图片
            binding.root.post {
                // Queued with post on the root, so the image request starts on a later main-thread
                // turn, after the new width has been requested, rather than inside convert.
                imageLoaderOf().loadImage(
                    binding.ivJingang ,
                    item.minImageUrl,R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
            }
        }
    }
}
