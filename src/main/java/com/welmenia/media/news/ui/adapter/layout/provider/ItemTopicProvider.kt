/*
 * Binds a ComponentStyleModel's single model into a full-width topic row: a title led by a topic
 * label, a small image and a hot indicator. Taps go to intro using the constructor's column id and
 * name. Unlike the other providers here, it neither binds an include row nor toggles a play
 * button.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem11Binding
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

class ItemTopicProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Only staggered-grid rows get full span.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // 占满整行
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem11Binding.bind(helper.itemView)
        val data = item.singleModel ?: return
        // The label image is centre-aligned with the text and followed by an 8dp gap in pixels,
        // for example 16px at density 2. A null title leaves just the label and the gap.
        binding.tvNewsTitle.text =  SpanUtils()
            .appendImage(R.mipmap.label_topic, SpanUtils.ALIGN_CENTER)
            .appendSpace(dp2px(8f).toInt())
            .append(data.title.orEmpty())
            .create()
        // Uses minImageUrl rather than bigImageUrl, with 16:9 placeholders.
        imageLoaderOf()
            .loadImage(
                binding.ivNews,
                data.minImageUrl,
                R.mipmap.pic_placeholder_16_9,
                R.mipmap.pic_placeholder_16_9
            )

        binding.hotRoot.viewHot(data.liveStatus, data.pageViewsCount, true)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        // Taps on items without a singleModel do nothing.
        val item = data.singleModel ?: return
        item.intro(
            columnId = columnId,
            columnName = columnName
        )
    }
}
