/*
 * Renders a ComponentStyleModel's single model as a full-width, text-only row and sends taps to
 * intro with the column id and name given at construction. convert passes the hot view a callback
 * that builds the title; when the hot view reports no width, the video-leading view builds it
 * instead. Either way, the title's first line is indented past whichever view supplied the width.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.style.model.ComponentStyleModel

class ItemTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Only staggered-grid params carry a span flag; other layout managers leave the row
        // unchanged.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // 占满整行
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
        // Without a singleModel, nothing is rebound.
        val data = item.singleModel ?: return
        binding.hotRoot.viewHot(data.liveStatus, data.pageViewsCount, false) {
            // The callback value is a pixel width added to an 8dp gap for the first-line indent.
            // For example, at density 2 with 30 passed in, the first line starts 46px in and later
            // lines start at 0.
            if (it > 0) {
                binding.tvNewsTitle.text = SpanUtils()
                    .append(data.title.orEmpty())
                    .setLeadingMargin(dp2px(8f).toInt() + it, 0)
                    .create()
            } else {
                // Here the inner it shadows the outer one, so the check below tests the
                // video-leading value, not the hot value.
                binding.videoLeadingRoot.viewVideoLeading(data.videoDuration) {
                    binding.tvNewsTitle.text = SpanUtils()
                        .append(data.title.orEmpty())
                        .apply { if (it > 0) setLeadingMargin(dp2px(8f).toInt() + it, 0) }
                        .create()
                }
            }
            // Ellipsis and the titleRowCount limit are applied only when viewHot invokes this
            // callback.
            binding.tvNewsTitle.ellipsize = TextUtils.TruncateAt.END
            binding.tvNewsTitle.maxLines = item.propValue.titleRowCount
        }
        binding.itemInclude.bind(data, item.propValue)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        val item = data.singleModel ?: return
        item.intro(
            columnId = columnId,
            columnName = columnName
        )
    }
}
