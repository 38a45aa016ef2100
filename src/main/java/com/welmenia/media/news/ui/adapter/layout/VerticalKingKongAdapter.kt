/*
 * Binds one DataListModel into a grid cell whose look depends on the column count fixed at
 * construction. convert first sets the title's visibility and text, then a when on columnCount
 * sets the image ratio, title lines, size and gravity, and whether the live badge and duration box
 * show. Last, it posts the image load to the root view. A column count other than 2 to 5 changes
 * none of these views, so they keep the layout's defaults or whatever a reused holder last showed.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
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
 * columnCount picks one branch in convert for every item, while showItemTitle and
 * itemTitlePosition apply the same way in every branch.
 */
class VerticalKingKongAdapter(
    private val columnCount: Int,
    private val showItemTitle: Boolean,
    private val itemTitlePosition: String?
) : BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.app_common_item_jingang, null) {
    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        val binding = AppCommonItemJingangBinding.bind(holder.itemView)
        // The title is hidden when the flag is off or the title is null or empty, but the text is
        // still assigned so a reused holder never shows an old title.
        binding.tvNewsTitle.isVisible = showItemTitle && item.title.isNullOrEmpty().not()
        binding.tvNewsTitle.text = item.title
        when (columnCount) {
            5 -> {
                binding.ivJingang.setRatioType(4)
                // Five columns: the title is cut to four characters and squeezed slightly to fit

                binding.tvNewsTitle.maxLines = 1
                binding.tvNewsTitle.maxEms = 4
                binding.tvNewsTitle.ellipsize = null
                val textScaleX: Float
                // For example, a six-character title keeps its first four characters with scale
                // 0.9 and spacing -0.02, while a three-character title keeps its text at scale 1
                // and spacing 0. Both branches set all three values because holders are reused.
                if ((item.title ?: "").length >= 4) {
                    binding.tvNewsTitle.text = item.title?.subSequence(0, 4)
                    textScaleX = 0.9f
                    binding.tvNewsTitle.letterSpacing = -0.02f
                } else {
                    textScaleX = 1f
                    binding.tvNewsTitle.letterSpacing = 0f
                    binding.tvNewsTitle.text = item.title
                }
                binding.tvNewsTitle.textScaleX = textScaleX
                binding.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // Only the exact string "2" centers the title; null or any other value aligns it
                // to the start.
                binding.tvNewsTitle.gravity =
                    if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START

                // Both overlays are set hidden here rather than left alone, because a reused
                // holder could still have them visible.
                binding.tvLive.isVisible = false
                binding.reType.isVisible = false
            }

            4 -> {
                binding.ivJingang.setRatioType(4)
                binding.tvNewsTitle.maxLines = 1
                // Four columns keep the whole title on one line and add an end ellipsis only when
                // it has four or more characters. Shorter titles get no ellipsis.
                binding.tvNewsTitle.ellipsize =
                    if ((item.title ?: "").length >= 4) TextUtils.TruncateAt.END else null
                binding.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.tvNewsTitle.gravity =
                    if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START

                binding.tvLive.isVisible = false
                binding.reType.isVisible = false
            }

            3 -> {
                binding.ivJingang.setRatioType(9)
                binding.tvNewsTitle.maxLines = 2
                binding.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvNewsTitle.gravity =
                    if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START

                // The badge follows the item's live status, and the duration text is set even when
                // its box stays hidden.
                binding.tvLive.isVisible = item.liveStatus.isLive()
                binding.tvLive.drawableBackground(
                    cornersRadius = CornersRadius(3f)
                )
                binding.reType.isVisible = item.videoDuration.isKingKongTimeEnable()
                binding.ivVideo.text = item.videoDuration.formatVideoTime()

            }

            2 -> { // 2列
                binding.ivJingang.setRatioType(1)
                binding.tvNewsTitle.maxLines = 2
                binding.tvNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                binding.tvNewsTitle.gravity =
                    if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START

                binding.tvLive.isVisible = item.liveStatus.isLive()
                binding.tvLive.drawableBackground(
                    cornersRadius = CornersRadius(3f)
                )
                binding.reType.isVisible = item.videoDuration.isKingKongTimeEnable()
                binding.ivVideo.text = item.videoDuration.formatVideoTime()
            }

            else -> {
            }
        }
        // Posting defers the load until the main thread runs the queued task, after convert has
        // returned. The same placeholder resource goes into both drawable arguments.
        binding.root.post {
            imageLoaderOf().loadImage(
                binding.ivJingang,
                item.minImageUrl,
                R.mipmap.pic_placeholder_16_9,
                R.mipmap.pic_placeholder_16_9
            )
        }

    }
}
